/*
 * A CancelError state that holds the overlay's OverlayViewsStates and is compared, hashed and
 * printed only by those states.
 */
package app.camera.ui;

import kotlin.jvm.internal.Intrinsics;

public final class Normal extends CancelError {
    public final OverlayViewsStates states;

    public Normal(OverlayViewsStates overlayViewsStates) {
        this.states = overlayViewsStates;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Normal)) {
            return false;
        }
        Normal normal = (Normal) obj;
        if (Intrinsics.areEqual(this.states, normal.states)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Delegates to states, which must be non-null, consistent with equals.
        return this.states.hashCode();
    }

    @Override
    public String toString() {
        return "Normal(states=" + this.states + ")";
    }
}
