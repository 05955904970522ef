/*
 * A CameraAction value holding the overlay view states for toggling masks. Equality, hash and text
 * form all derive from states.
 */
package app.camera.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleMasks extends CameraAction {
    public final OverlayViewsStates states;

    public ToggleMasks(OverlayViewsStates states) {
        this.states = states;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ToggleMasks)) {
            return false;
        }
        ToggleMasks other = (ToggleMasks) o;
        if (!Intrinsics.areEqual(states, other.states)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // states must be non-null here, although equals also handles nulls.
        return states.hashCode();
    }

    @Override
    public final String toString() {
        return "ToggleMasks(states=" + states + ")";
    }
}
