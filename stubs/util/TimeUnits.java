// The time conversions of the media3 Util under a renamed name: hand on to androidx.media3.common.util.Util.
package util;

import androidx.media3.common.C;
import androidx.media3.common.util.Util;

public final class TimeUnits {
    /** Unset time, as in the library. */
    public static final long TIME_UNSET = C.TIME_UNSET;
    /** End of source, as in the library. */
    public static final long TIME_END_OF_SOURCE = C.TIME_END_OF_SOURCE;

    private TimeUnits() {
    }

    /** Milliseconds to microseconds; the unset and end-of-source markers pass through unchanged. */
    public static long msToUs(long timeMs) {
        return Util.msToUs(timeMs);
    }
}
