package app.common.util;

import kotlin.collections.ArraysKt;

/** Array helpers (kotlin.collections.ArraysKt) under plain names. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /**
     * joinToString of a byte array: each byte in decimal, joined by separator. Bit 1 of mask set
     * means the default separator ", ".
     */
    public static String joinToString(byte[] bytes, CharSequence separator, int mask) {
        return ArraysKt.joinToString(bytes, (mask & 1) != 0 ? ", " : separator, "", "", -1, "...", null);
    }
}
