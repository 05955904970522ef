package app.util;

/**
 * The time (SystemClock.elapsedRealtime, ms) of a screen's last accepted or ignored tap; the music
 * browser drops category taps that come within 500 ms of it.
 */
public final class ExtractorReadResult {
    public long lastClickTime;
}
