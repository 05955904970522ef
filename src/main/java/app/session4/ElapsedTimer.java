package app.session4;

import android.os.SystemClock;

/**
 * Tracks active elapsed time, excluding time spent paused.
 */
public final class ElapsedTimer {

    /**
     * Zero means not started, and getActiveTimeAt then falls back to the realtime-based
     * getActiveTime.
     */
    public volatile long startNanos;

    public volatile long startRealtime;
    public volatile long pauseStartRealtime;
    public volatile long pausedTotal;
    public volatile boolean enabled;

    /**
     * Returns active elapsed milliseconds measured from [startNanos] up to the
     * caller-supplied [nowNanos], subtracting accumulated pause time.
     *
     * @param nowNanos The nanoTime to use as "now" for the elapsed calculation.
     * @return Active elapsed milliseconds; falls back to [getActiveTime] when not enabled or not started.
     */
    public final long getActiveTimeAt(long nowNanos) {
        long snap = this.startNanos;
        if (!this.enabled || snap == 0L) return getActiveTime();

        // Nanoseconds to milliseconds: 2_500_000_000 ns gives 2500 ms.
        long elapsed = (nowNanos - snap) / 1_000_000L;
        long nowRealtime = SystemClock.elapsedRealtime();

        // Subtract paused time from the nanoTime-based elapsed
        long pauseDelta = this.pauseStartRealtime > 0L
                ? nowRealtime - this.pauseStartRealtime
                : 0L;
        // A negative running pause length is ignored rather than added.
        long totalPaused = this.pausedTotal + (pauseDelta >= 0L ? pauseDelta : 0L);

        long active = elapsed - totalPaused;
        // Clamped so that pauses longer than the elapsed span give 0, not a negative value: 2500
        // ms elapsed with 3000 ms paused yields 0.
        return active < 0L ? 0L : active;
    }

    /**
     * Returns active elapsed milliseconds, subtracting all recorded pause time,
     * or 0 if not enabled.
     */
    public final long getActiveTime() {
        long rtStart = this.startRealtime;
        if (!this.enabled) return 0L;

        long nowRt   = SystemClock.elapsedRealtime();
        long elapsed = nowRt - rtStart;

        long pauseDelta = this.pauseStartRealtime > 0L
                ? nowRt - this.pauseStartRealtime
                : 0L;
        long totalPaused = this.pausedTotal + (pauseDelta >= 0L ? pauseDelta : 0L);

        long active = elapsed - totalPaused;
        return active < 0L ? 0L : active;
    }

}
