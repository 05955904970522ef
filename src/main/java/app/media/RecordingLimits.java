package app.media;

/** Limits of a camera recording: the shortest segment that may be recorded, in ms. */
public final class RecordingLimits {
    public final long minDuration;

    public RecordingLimits(long minDuration) {
        this.minDuration = minDuration;
    }
}
