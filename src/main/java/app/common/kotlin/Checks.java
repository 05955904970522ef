/*
 * Static shims that forward to Kotlin's Intrinsics, so callers can use these names for parameter
 * null checks, expression null checks and equality.
 */
package app.common.kotlin;

/** Null and equality checks of compiled Kotlin code (kotlin.jvm.internal.Intrinsics). */
public final class Checks {
    private Checks() {
    }

    /** checkNotNullParameter */
    public static void requireNonNullParameter(Object value, String paramName) {
        // Throws NullPointerException naming paramName when value is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** checkNotNullExpressionValue */
    public static void requireNonNullValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** areEqual */
    public static boolean valueEquals(Object first, Object second) {
        // Null-safe: two nulls are equal, and otherwise first.equals(second) decides.
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
