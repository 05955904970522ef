/*
 * Value object for a timeline cell given by start and duration in milliseconds and an optional
 * timeline index, with field-wise equality, hashing and text.
 */
package app.captions;

import hashing.HashUtils;
import text.LogUtils;

public final class TimelineCell {
    public final long durationMs;
    public final long startMs;
    public final Integer timelineIndex;

    public TimelineCell(long startMs, long durationMs, Integer timelineIndex) {
        this.startMs = startMs;
        this.durationMs = durationMs;
        this.timelineIndex = timelineIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimelineCell)) {
            return false;
        }
        TimelineCell timelineCell = (TimelineCell) other;
        if (this.startMs != timelineCell.startMs || this.durationMs != timelineCell.durationMs) {
            return false;
        }
        Integer num = this.timelineIndex;
        Integer num2 = timelineCell.timelineIndex;
        // A null index equals only another null index.
        return num == null ? num2 == null : num.equals(num2);
    }

    @Override
    public final int hashCode() {
        // HashUtils.combine folds durationMs into Long.hashCode(startMs) * 31, and the index's
        // hash, or 0 when null, is added last.
        int hash = HashUtils.combine(this.durationMs, Long.hashCode(this.startMs) * 31, 31);
        Integer num = this.timelineIndex;
        return hash + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        // LogUtils.startBuilder is seeded with startMs and the two labels; the remaining fields
        // are appended after it.
        StringBuilder builder = LogUtils.startBuilder(this.startMs, "TimelineCell(startMs=", ", durationMs=");
        builder.append(this.durationMs);
        builder.append(", timelineIndex=");
        builder.append(this.timelineIndex);
        builder.append(")");
        return builder.toString();
    }
}
