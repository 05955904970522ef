/*
 * Holds the begin and end dates of a licence's limited run, built by LicenseParser from the
 * time_bomb object, with equality and hashing over both dates.
 */
package license;

import app.common.kotlin.Intrinsics;

import java.util.Date;

/**
 * Represents information about time bomb
 */
public final class TimeBombInfo {
    public final Date start;
    public final Date end;

    /**
     * @param start start date
     * @param end   end date
     */
    public TimeBombInfo(final Date start, final Date end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof TimeBombInfo)) return false;

        if (!Intrinsics.areEqual(start, ((TimeBombInfo) other).start)) return false;
        if (!Intrinsics.areEqual(end, ((TimeBombInfo) other).end)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines both date hashes with the 31 multiplier, over the same dates equals compares,
        // so equal values hash alike.
        int result = start.hashCode();
        result = 31 * result + end.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "TimeBombInfo(begin=" + start + ", end=" + end + ')';
    }
}
