package app.common.math;

/** Rounding as Kotlin's math does it (half up; NaN is an error): hands on to kotlin.math. */
public final class MathUtils {
    private MathUtils() {
    }

    public static int roundToInt(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
