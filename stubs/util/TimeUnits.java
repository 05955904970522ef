// Stand-in for the time conversions of the media3 ExoPlayer library's Util (not served), not the real one.
package util;

public final class TimeUnits {
    /** Unset time, as in the library. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;
    /** End of source, as in the library. */
    public static final long TIME_END_OF_SOURCE = Long.MIN_VALUE;

    private TimeUnits() {
    }

    /** Milliseconds to microseconds; the unset and end-of-source markers pass through unchanged. */
    public static long msToUs(long timeMs) {
        if (timeMs == TIME_UNSET || timeMs == TIME_END_OF_SOURCE) {
            return timeMs;
        }
        return timeMs * 1000;
    }
}
