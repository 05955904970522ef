package app.media.util;

import androidx.media3.common.util.Util;

/** media3's Util helpers under a renamed name: each hands on to androidx.media3.common.util.Util. */
public final class MediaUtils {
    private MediaUtils() {
    }

    /**
     * The index of the last element at or below value (below only, when inclusive is false); the
     * result stays within the array's bounds.
     */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive) {
        return Util.binarySearchFloor(array, value, inclusive, true);
    }

    /** value kept within min..max. */
    public static long constrainValue(long value, long min, long max) {
        return Util.constrainValue(value, min, max);
    }
}
