/*
 * An immutable state value in the CancelError hierarchy that holds one OverlayViewsStates.
 * Equality, hashing and printing all depend on that one field, so two ApplyBeauty values with
 * equal states stand for the same state.
 */
package app.camera.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ApplyBeauty extends CancelError {
    public final OverlayViewsStates states;

    public ApplyBeauty(OverlayViewsStates overlayViewsStates) {
        this.states = overlayViewsStates;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApplyBeauty)) {
            return false;
        }
        ApplyBeauty applyBeauty = (ApplyBeauty) obj;
        if (Intrinsics.areEqual(this.states, applyBeauty.states)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // states must be non-null here, although equals goes through Intrinsics.areEqual and
        // accepts null.
        return this.states.hashCode();
    }

    @Override
    public String toString() {
        return "ApplyBeauty(states=" + this.states + ")";
    }
}
