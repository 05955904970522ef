package recorder;

/** A status event of a recording: its options and how far it has come. */
public final class Cancellable {
    public final RecordingOptions options;
    public final RecordingStats stats;

    public Cancellable(RecordingOptions options, RecordingStats stats) {
        this.options = options;
        this.stats = stats;
    }
}
