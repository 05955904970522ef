package app.legal;

/** The click throttle of a button: when it was last clicked (ms since the epoch, 0 for never). */
public final class CacheStorage {

    public long lastClickTime;
}
