/*
 * A CancelError state whose states are always built from the same fixed argument list. It has no
 * constructor arguments, so every instance holds its own OverlayViewsStates made from identical
 * values.
 */
package app.camera.ui;

import kotlin.jvm.internal.Intrinsics;

public final class PipSettingsOpen extends CancelError {
    public final OverlayViewsStates states = new OverlayViewsStates(false, false, false, false, 0, false, false, false, 0, false, false, false, false, false, false, false, 0, false, false, 16777215);

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PipSettingsOpen)) {
            return false;
        }
        PipSettingsOpen pipSettingsOpen = (PipSettingsOpen) obj;
        // Instances are equal whenever OverlayViewsStates.equals treats the two fixed state
        // objects as equal.
        if (Intrinsics.areEqual(this.states, pipSettingsOpen.states)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.states.hashCode();
    }

    @Override
    public String toString() {
        return "PipSettingsOpen(states=" + this.states + ")";
    }
}
