package app.core3;

import android.os.SystemClock;

/**
 * Lets one click through per interval: a click closer than intervalMs to the last one let through
 * is refused. One instance shared by several buttons throttles them together.
 */
public final class ClickThrottler {
    public final long intervalMs;
    private long lastClickTime = -1L;

    public ClickThrottler(long intervalMs) {
        this.intervalMs = intervalMs;
    }

    public synchronized boolean tryClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime >= 0 && now - lastClickTime < intervalMs) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
