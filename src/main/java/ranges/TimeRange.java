/*
 * An immutable start/end pair that compares by value.
 */
package ranges;

import java.io.Serializable;

/** A span of time from start to end (in the unit its maker uses). */
public class TimeRange implements Serializable {
    public final long start;
    public final long end;

    public TimeRange(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also accepts subclasses, so a DecodeOutputMode equals a TimeRange with the
        // same bounds.
        if (!(other instanceof TimeRange)) {
            return false;
        }
        TimeRange range = (TimeRange) other;
        return this.start == range.start && this.end == range.end;
    }

    @Override
    public int hashCode() {
        // Both bounds are mixed in, so (1, 2) and (2, 1) hash differently.
        return Long.hashCode(this.start) * 31 + Long.hashCode(this.end);
    }

    @Override
    public String toString() {
        return "TimeRange(start=" + this.start + ", end=" + this.end + ')';
    }
}
