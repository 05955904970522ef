package app.camera.sdk;

/**
 * How a camera recording takes its sound: not at all, plain capture, or capture through the echo
 * canceler (used while a music track or a prepared video plays aloud during recording).
 */
public enum AudioCaptureMode {
    NO_CAPTURE,
    CAPTURE,
    CAPTURE_WITH_ECHO_CANCELER;

    /** Whether an audio encoder is added to the recording. */
    public final boolean isEnabled() {
        return this != NO_CAPTURE;
    }

    /** Whether sound is captured at all (the camera view model's name for isEnabled). */
    public final boolean isAudioCaptured() {
        return this != NO_CAPTURE;
    }

    /** Plain capture records in stereo; the echo canceler works on a mono voice channel. */
    public final boolean isStereo() {
        return this == CAPTURE;
    }
}
