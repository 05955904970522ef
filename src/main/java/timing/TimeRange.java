package timing;

/** A span of time in milliseconds, from start to end. */
public final class TimeRange {
    public final int startMs;
    public final int endMs;

    public TimeRange(int startMs, int endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
