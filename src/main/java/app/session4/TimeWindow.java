/*
 * A millisecond time range whose start is fixed and whose end can be updated after creation.
 */
package app.session4;

public final class TimeWindow {
    public final long startTimeMs;
    public long endTimeMs;

    public TimeWindow(long startTimeMs, long endTimeMs) {
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
    }
}
