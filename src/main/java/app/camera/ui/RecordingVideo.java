/*
 * A CancelError state for recording video, holding the overlay's OverlayViewsStates and compared,
 * hashed and printed only by them. getOverlay wraps those states in a new camera.OverlayConfig on
 * each call.
 */
package app.camera.ui;

import kotlin.jvm.internal.Intrinsics;

public final class RecordingVideo extends CancelError {
    public final OverlayViewsStates states;

    public RecordingVideo() {
        // The no-argument form uses the same fixed argument list as PipSettingsOpen.
        this(new OverlayViewsStates(false, false, false, false, 0, false, false, false, 0, false, false, false, false, false, false, false, 0, false, false, 16777215));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordingVideo)) {
            return false;
        }
        RecordingVideo recordingVideo = (RecordingVideo) obj;
        if (Intrinsics.areEqual(this.states, recordingVideo.states)) {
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
        return "RecordingVideo(states=" + this.states + ")";
    }

    public RecordingVideo(OverlayViewsStates overlayViewsStates) {
        this.states = overlayViewsStates;
    }

    /** The overlay's controls for these states, as the camera overlay reads them. */
    public camera.OverlayConfig getOverlay() {
        return new camera.OverlayConfig(states);
    }
}
