package mediautil;

import java.math.RoundingMode;

/** Media helpers, handing on to media3's Util. */
public final class Util {
    public static final String TAG = "Util";

    private Util() {
    }

    /** The index of the first value at least key (or after it when not inclusive); may be the length. */
    public static int binarySearchCeil(long[] values, long key, boolean inclusive) {
        return androidx.media3.common.util.Util.binarySearchCeil(values, key, inclusive, false);
    }

    public static long scaleLargeValue(long value, long multiplier, long divisor, RoundingMode mode) {
        return androidx.media3.common.util.Util.scaleLargeValue(value, multiplier, divisor, mode);
    }
}
