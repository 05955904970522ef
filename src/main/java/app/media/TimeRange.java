/*
 * Holds two ffmpeg time strings, start and duration, which go into command lines such as -ss and
 * -t without being parsed. Both must be non-null. Equality and toString use both fields, and the
 * hash is 31 times start's hash plus duration's hash.
 */
package app.media;

import app.common.kotlin.Intrinsics;

public final class TimeRange {
    public final String start;
    public final String duration;

    public TimeRange(String start, String duration) {
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(duration, "duration");
        this.start = start;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeRange)) {
            return false;
        }
        TimeRange range = (TimeRange) obj;
        if (!Intrinsics.areEqual((Object) this.start, (Object) range.start)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.duration, (Object) range.duration);
    }

    @Override
    public final int hashCode() {
        return this.duration.hashCode() + (this.start.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Range(start=" + this.start + ", duration=" + this.duration + ")";
    }
}
