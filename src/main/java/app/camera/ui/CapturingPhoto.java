/*
 * A CancelError state for taking a photo, carrying the overlay's OverlayViewsStates. It is
 * compared, hashed and printed only by those states, so any two instances with equal states are
 * equal.
 */
package app.camera.ui;

import kotlin.jvm.internal.Intrinsics;

public final class CapturingPhoto extends CancelError {
    public final OverlayViewsStates states;

    public CapturingPhoto(OverlayViewsStates overlayViewsStates) {
        this.states = overlayViewsStates;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CapturingPhoto)) {
            return false;
        }
        CapturingPhoto capturingPhoto = (CapturingPhoto) obj;
        if (Intrinsics.areEqual(this.states, capturingPhoto.states)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Delegates to states, which must be non-null.
        return this.states.hashCode();
    }

    @Override
    public String toString() {
        return "CapturingPhoto(states=" + this.states + ")";
    }
}
