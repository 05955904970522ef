package tracing;

/**
 * The current screen trace event: the screen name, the screen it came from (rowId), the screen
 * context id, whether it is active, when it started (nanoTime, 0 when inactive) and what it
 * carries (callback, read as indexId by the frame capture).
 */
public final class TraceState {
    public final String name;
    public final String rowId;
    public final Long timestamp;
    public final boolean active;
    public final long startNanos;
    public final TraceCallback callback;

    public TraceState(String name, String rowId, Long timestamp, boolean active, long startNanos, TraceCallback callback) {
        this.name = name;
        this.rowId = rowId;
        this.timestamp = timestamp;
        this.active = active;
        this.startNanos = startNanos;
        this.callback = callback;
    }

    public final TraceCallback getIndexId() {
        return callback;
    }
}
