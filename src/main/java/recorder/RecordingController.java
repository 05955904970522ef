package recorder;

/** A recording whose stop waits for the source to stop streaming. */
public final class RecordingController {
    /** The stop to finish once the source is no longer streaming, or null. */
    public Runnable pendingStop;
}
