/*
 * Immutable value holding a maximum duration in milliseconds, with equality, hashing and toString
 * based only on that number.
 */
package animation3;

import hashing.HashUtils;

public final class TimeLineMode {
    public final long maxDurationMs;

    public TimeLineMode(long maxDurationMs) {
        this.maxDurationMs = maxDurationMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeLineMode)) {
            return false;
        }
        return this.maxDurationMs == ((TimeLineMode) other).maxDurationMs;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode gives equal hashes for equal durations, which matches equals.
        return Long.hashCode(this.maxDurationMs);
    }

    @Override
    public final String toString() {
        return HashUtils.concat(this.maxDurationMs, "TimeLineMode(maxDurationMs=", ")");
    }
}
