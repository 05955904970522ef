/*
 * Value pairing a non-null effect list with a scrollToFirst flag, with equals, hashCode and
 * toString based on both.
 */
package app.effects.coroutine;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EffectsData {
    public final List effects;
    public final boolean scrollToFirst;

    public EffectsData(List list, boolean z) {
        Intrinsics.checkNotNullParameter(list, "effects");
        this.effects = list;
        this.scrollToFirst = z;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EffectsData)) {
            return false;
        }
        EffectsData effectsData = (EffectsData) obj;
        // Two instances are equal only when their lists are equal by List.equals and their flags
        // match.
        if (!Intrinsics.areEqual(this.effects, effectsData.effects)) {
            return false;
        }
        if (this.scrollToFirst == effectsData.scrollToFirst) {
            z = true;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the list hash plus Boolean.hashCode of the flag, so equal instances
        // get equal hashes.
        int result = this.effects.hashCode() * 31;
        int hashCode = Boolean.hashCode(this.scrollToFirst);
        return result + hashCode;
    }

    @Override
    public final String toString() {
        return "EffectsData(effects=" + this.effects + ", scrollToFirst=" + this.scrollToFirst + ')';
    }
}
