/*
 * A CameraAction for the open timer that always holds a newly built default OverlayViewsStates.
 * Because states cannot be supplied, instances differ only if those default states compare
 * unequal.
 */
package app.camera.ui;

import kotlin.jvm.internal.Intrinsics;

public final class TimerOpen extends CameraAction {
    public final OverlayViewsStates states;

    public TimerOpen() {
        super();
        // Every boolean is false and the numeric fields are 0, except the last argument, which is
        // the fixed value 16777215.
        OverlayViewsStates defaultStates = new OverlayViewsStates(false, false, false, false, 0, false, false, false, 0, false, false, false, false, false,
                false, false, 0, false, false, 16777215);
        states = defaultStates;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TimerOpen)) {
            return false;
        }
        TimerOpen other = (TimerOpen) o;
        if (!Intrinsics.areEqual(states, other.states)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // states is always non-null here, since the constructor always sets it.
        return states.hashCode();
    }

    @Override
    public final String toString() {
        return "TimerOpen(states=" + states + ")";
    }
}
