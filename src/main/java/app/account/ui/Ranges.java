package app.account.ui;

import kotlin.ranges.IntRange;

/**
 * Range helpers (Kotlin's RangesKt under a short name): i is until, b and c coerceIn.
 */
public final class Ranges {
    private Ranges() {
    }

    /** The ints from start up to but not including end; empty when end <= start. */
    public static IntRange i(int start, int end) {
        return end <= Integer.MIN_VALUE ? IntRange.Companion.getEMPTY() : new IntRange(start, end - 1);
    }

    public static int c(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : Math.min(value, max);
    }

    public static float b(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : Math.min(value, max);
    }
}
