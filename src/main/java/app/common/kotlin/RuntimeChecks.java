/*
 * Static forwards to Kotlin's Intrinsics under this package, for equality and for parameter and
 * expression null checks.
 */
package app.common.kotlin;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's runtime checks under this package's name, handing on to kotlin.jvm.internal.Intrinsics. */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        // Null-safe: two nulls are equal, and otherwise first.equals(second) decides.
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
