/*
 * Immutable pair of long bounds with value equality: two intervals are equal when both start and
 * end match, and hashing combines the same two fields.
 */
package app.ranges;

/** A span of time from start to end (the unit is the holder's, e.g. milliseconds). */
public final class LongInterval {
    public final long start;
    public final long end;

    public LongInterval(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LongInterval)) {
            return false;
        }
        LongInterval interval = (LongInterval) other;
        return start == interval.start && end == interval.end;
    }

    @Override
    public int hashCode() {
        // Start's hash times 31 plus end's, so swapped bounds differ, e.g. (1, 2) hashes to 33 and
        // (2, 1) to 63.
        return Long.hashCode(start) * 31 + Long.hashCode(end);
    }

    @Override
    public String toString() {
        return "LongInterval(start=" + start + ", end=" + end + ")";
    }
}
