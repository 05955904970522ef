/*
 * A CameraAction value holding the overlay view states for toggling color effects. Equality, hash
 * and text form derive from states alone.
 */
package app.camera.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleColorEffects extends CameraAction {
    public final OverlayViewsStates states;

    public ToggleColorEffects(OverlayViewsStates states) {
        this.states = states;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ToggleColorEffects)) {
            return false;
        }
        ToggleColorEffects other = (ToggleColorEffects) o;
        if (!Intrinsics.areEqual(states, other.states)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // states must be non-null here, although equals also handles nulls through
        // Intrinsics.areEqual.
        return states.hashCode();
    }

    @Override
    public final String toString() {
        return "ToggleColorEffects(states=" + states + ")";
    }
}
