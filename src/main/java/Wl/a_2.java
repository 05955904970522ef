package Wl;

import kotlin.math.MathKt;

/**
 * Rounding helpers of the Kotlin math runtime (h, i roundToInt; j roundToLong), and g, the content
 * type a file name suggests (null when none).
 */
public final class a_2 {
    private a_2() {
    }

    public static int h(double value) {
        return MathKt.roundToInt(value);
    }

    public static int i(float value) {
        return MathKt.roundToInt(value);
    }

    public static long j(double value) {
        return MathKt.roundToLong(value);
    }

    public static long j(float value) {
        return MathKt.roundToLong(value);
    }

    public static String g(String fileName) {
        return java.net.URLConnection.guessContentTypeFromName(fileName);
    }
}
