/*
 * A CancelError state for a photo taken after a timer, holding both the chosen TimerEntry and the
 * overlay's states. Two values are equal only when both fields match through Intrinsics.areEqual.
 */
package app.camera.ui;

import app.camera3.TimerEntry;
import kotlin.jvm.internal.Intrinsics;

public final class CapturingWithTimerPhoto extends CancelError {
    public final TimerEntry timerEntry;
    public final OverlayViewsStates states;

    public CapturingWithTimerPhoto(TimerEntry timerEntry, OverlayViewsStates overlayViewsStates) {
        this.timerEntry = timerEntry;
        this.states = overlayViewsStates;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CapturingWithTimerPhoto)) {
            return false;
        }
        CapturingWithTimerPhoto capturingWithTimerPhoto = (CapturingWithTimerPhoto) obj;
        if (Intrinsics.areEqual(this.timerEntry, capturingWithTimerPhoto.timerEntry) && Intrinsics.areEqual(this.states, capturingWithTimerPhoto.states)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is states' hash plus 31 times the hash of the timer's duration alone. For
        // example, durationMs 3000 gives Long.hashCode 3000, which adds 93000. Both fields must be
        // non-null here.
        return this.states.hashCode() + (Long.hashCode(this.timerEntry.durationMs) * 31);
    }

    @Override
    public String toString() {
        return "CapturingWithTimerPhoto(timerEntry=" + this.timerEntry + ", states=" + this.states + ")";
    }
}
