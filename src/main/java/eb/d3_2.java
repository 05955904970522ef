package eb;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/** Range helpers (Kotlin's RangesKt under a short name): i is until, e coerceIn. */
public final class d3_2 {
    private d3_2() {
    }

    /** The ints from start up to but not including end. */
    public static IntRange i(int start, int end) {
        return RangesKt.until(start, end);
    }

    public static long e(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
