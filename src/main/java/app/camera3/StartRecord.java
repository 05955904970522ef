/*
 * Value object holding a maximum and an available recording duration in ms; two instances are
 * equal exactly when both numbers match.
 */
package app.camera3;

import app.core2.PatternMatchesKt;
import text.LogUtils;

public final class StartRecord extends PatternMatchesKt {
    public final long maxDurationMs;
    public final long availableDurationMs;

    public StartRecord(long maxDurationMs, long availableDurationMs) {
        this.maxDurationMs = maxDurationMs;
        this.availableDurationMs = availableDurationMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StartRecord)) {
            return false;
        }
        StartRecord that = (StartRecord) other;
        if (maxDurationMs != that.maxDurationMs) {
            return false;
        }
        return availableDurationMs == that.availableDurationMs;
    }

    @Override
    public final int hashCode() {
        // 31 times the hash of maxDurationMs plus the hash of availableDurationMs, so swapping the
        // two values usually gives a different hash.
        int hash = Long.hashCode(maxDurationMs) * 31;
        return Long.hashCode(availableDurationMs) + hash;
    }

    @Override
    public final String toString() {
        return LogUtils.finishWithLong(LogUtils.builderWithLong(maxDurationMs, "StartRecord(maxDurationMs=", ", availableDurationMs="), availableDurationMs, ")");
    }
}
