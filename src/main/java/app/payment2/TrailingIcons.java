/*
 * A menu model holding two lists of trailing icons, static and animated. equals compares both
 * lists in order, and hashCode is animated + 31 × static over the same fields. toString labels the
 * value MultiTrailing.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TrailingIcons extends MenuModel {
    public final List staticIcons;
    public final List animatedIcons;

    /**
     * Both lists are stored as passed in, so later changes to them also change this model's
     * equality and hash.
     */
    public TrailingIcons(List staticIcons, List animatedIcons) {
        this.staticIcons = staticIcons;
        this.animatedIcons = animatedIcons;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrailingIcons)) {
            return false;
        }
        TrailingIcons trailingIcons = (TrailingIcons) obj;
        if (!Intrinsics.areEqual(this.staticIcons, trailingIcons.staticIcons)) {
            return false;
        }
        return Intrinsics.areEqual(this.animatedIcons, trailingIcons.animatedIcons);
    }

    @Override
    public final int hashCode() {
        return this.animatedIcons.hashCode() + (this.staticIcons.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MultiTrailing(staticIcons=" + this.staticIcons + ", animatedIcons=" + this.animatedIcons + ")";
    }
}
