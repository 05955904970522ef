/*
 * Pairs the caption effect from before a text-style change with the one after it, compared by
 * value. equals and toString accept null on either side, but hashCode reads previous directly, so
 * only current may be null there.
 */
package app.captions2;

import effects.CaptionEffect;

import kotlin.jvm.internal.Intrinsics;

public final class ChangedTextStyleEffect {
    public final CaptionEffect previous;
    public final CaptionEffect current;

    public ChangedTextStyleEffect(CaptionEffect captionEffect, CaptionEffect captionEffect2) {
        this.previous = captionEffect;
        this.current = captionEffect2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangedTextStyleEffect)) {
            return false;
        }
        ChangedTextStyleEffect changedTextStyleEffect = (ChangedTextStyleEffect) obj;
        if (!Intrinsics.areEqual(this.previous, changedTextStyleEffect.previous)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.current, changedTextStyleEffect.current)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null current adds 0 to the hash. For example, a previous hash of 2 and a null current
        // give 62.
        int hashCode = this.previous.hashCode() * 31;
        CaptionEffect captionEffect = this.current;
        return hashCode + (captionEffect == null ? 0 : captionEffect.hashCode());
    }

    @Override
    public final String toString() {
        return "ChangedTextStyleEffect(previous=" + this.previous + ", current=" + this.current + ")";
    }
}
