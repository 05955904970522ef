/*
 * A CameraAction value that carries the countdown timer entry and the overlay view states for
 * recording with a timer. Equality, hash and text form are built from both fields.
 */
package app.camera.ui;

import app.camera3.TimerEntry;
import kotlin.jvm.internal.Intrinsics;

public final class RecordingWithTimerVideo extends CameraAction {
    public final TimerEntry timerEntry;
    public final OverlayViewsStates states;

    public RecordingWithTimerVideo(TimerEntry timerEntry, OverlayViewsStates states) {
        this.timerEntry = timerEntry;
        this.states = states;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RecordingWithTimerVideo)) {
            return false;
        }
        RecordingWithTimerVideo other = (RecordingWithTimerVideo) o;
        if (!Intrinsics.areEqual(timerEntry, other.timerEntry)) {
            return false;
        }
        if (!Intrinsics.areEqual(states, other.states)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only timerEntry.durationMs rather than the whole entry, as 31 * hash(duration) +
        // states.hashCode(). For example, durationMs 3000 gives 93000 + states.hashCode(). Both
        // fields must be non-null here, although equals accepts nulls.
        int i = Long.hashCode(timerEntry.durationMs) * 31;
        return states.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "RecordingWithTimerVideo(timerEntry=" + timerEntry + ", states=" + states + ")";
    }

    /** The overlay's controls for these states, as the camera overlay reads them. */
    public camera.OverlayConfig getOverlay() {
        return new camera.OverlayConfig(states);
    }

    /** The countdown before the recording starts, as the camera overlay runs it. */
    public events.TimerSettings getTimer() {
        return new events.TimerSettings(timerEntry.durationMs);
    }
}
