package app.editortools;

/**
 * Bounds of a timeline's total duration, in milliseconds, and the duration used when none is
 * given.
 */
public final class DurationLimits {
    public final long minMs;
    public final long maxMs;
    public final long defaultMs;

    public DurationLimits(long minMs, long maxMs, long defaultMs) {
        this.minMs = minMs;
        this.maxMs = maxMs;
        this.defaultMs = defaultMs;
    }

    @Override
    public String toString() {
        return "DurationLimits(minMs=" + minMs + ", maxMs=" + maxMs + ", defaultMs=" + defaultMs + ")";
    }
}
