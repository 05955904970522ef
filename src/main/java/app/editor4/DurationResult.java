/*
 * Pairs a list of durations with one changedVideoDurationMs value, as an immutable value whose
 * equals, hashCode and toString use both fields.
 */
package app.editor4;

import java.util.List;

public final class DurationResult {
    public final List durationList;
    public final long changedVideoDurationMs;

    public DurationResult(List durationList, long changedVideoDurationMs) {
        Ul.l.f(durationList, "durationList");

        this.durationList = durationList;
        this.changedVideoDurationMs = changedVideoDurationMs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DurationResult)) return false;

        DurationResult other = (DurationResult) obj;

        if (!Ul.l.a(this.durationList, other.durationList)) return false;
        if (this.changedVideoDurationMs != other.changedVideoDurationMs) return false;

        return true;
    }

    public final int hashCode() {
        // The list hash is multiplied by 31 and the Long hash of the duration is added. Example: a
        // list hashing to 1 and a duration of 5000 ms give 31 + 5000 = 5031.
        int hashCode = this.durationList.hashCode() * 31;
        return Long.hashCode(this.changedVideoDurationMs) + hashCode;
    }

    public final String toString() {
        return "DurationResult(durationList="
                + this.durationList
                + ", changedVideoDurationMs="
                + this.changedVideoDurationMs
                + ")";
    }
}
