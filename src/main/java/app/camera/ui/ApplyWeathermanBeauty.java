/*
 * A CancelError state that holds a single OverlayViewsStates. It has the same shape as the other
 * one-field states here, but it is a distinct type: an ApplyWeathermanBeauty never equals an
 * ApplyBeauty that has the same states, because equals checks the exact class first.
 */
package app.camera.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ApplyWeathermanBeauty extends CancelError {
    public final OverlayViewsStates states;

    public ApplyWeathermanBeauty(OverlayViewsStates overlayViewsStates) {
        this.states = overlayViewsStates;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApplyWeathermanBeauty)) {
            return false;
        }
        ApplyWeathermanBeauty applyWeathermanBeauty = (ApplyWeathermanBeauty) obj;
        if (Intrinsics.areEqual(this.states, applyWeathermanBeauty.states)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is the states' own hash, which keeps it in step with equals; states must be
        // non-null.
        return this.states.hashCode();
    }

    @Override
    public String toString() {
        return "ApplyWeathermanBeauty(states=" + this.states + ")";
    }
}
