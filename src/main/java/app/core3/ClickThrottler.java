package app.core3;

import android.os.SystemClock;

/**
 * Lets one click through per interval: a click closer than intervalMs to the last one let through
 * is refused. One instance shared by several buttons throttles them together. lastElapsedTime is
 * the elapsed-realtime of the last click let through (-1 before the first).
 */
public final class ClickThrottler {
    public final long intervalMs;
    public long lastElapsedTime = -1L;

    public ClickThrottler(long intervalMs) {
        this.intervalMs = intervalMs;
    }

    /** Whether a click may go through now; the caller then sets lastElapsedTime itself. */
    public synchronized boolean canPerform() {
        return lastElapsedTime < 0 || SystemClock.elapsedRealtime() - lastElapsedTime >= intervalMs;
    }

    public synchronized boolean tryClick() {
        if (!canPerform()) {
            return false;
        }
        lastElapsedTime = SystemClock.elapsedRealtime();
        return true;
    }
}
