package messaging;

import androidx.media3.common.util.Util;

/**
 * Time conversions of the player between milliseconds and microseconds (unset and end-of-source
 * times are kept as they are).
 */
public final class FrameAvailableListener {
    private FrameAvailableListener() {
    }

    public static long toMicros(long timeMs) {
        return Util.msToUs(timeMs);
    }

    public static long toMillis(long timeUs) {
        return Util.usToMs(timeUs);
    }
}
