package app.ui;

/**
 * The time of the last tap on a throttled control (System.currentTimeMillis(), 0 before the first),
 * so a tap closer than the throttle's gap to it can be dropped.
 */
public final class ClickThrottle {
    public long lastClickTime;
}
