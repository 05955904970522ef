/*
 * Value object wrapping one duration in ms; equality, hash and text depend only on that number, so
 * entries with the same duration are interchangeable as keys.
 */
package app.camera3;

import hashing.HashUtils;

public final class TimerEntry {
    public final long durationMs;

    public TimerEntry(long durationMs) {
        this.durationMs = durationMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimerEntry)) {
            return false;
        }
        TimerEntry timerEntry = (TimerEntry) other;
        return durationMs == timerEntry.durationMs;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(durationMs);
    }

    @Override
    public final String toString() {
        return HashUtils.formatLong(durationMs, "TimerEntry(durationMs=", ")");
    }
}
