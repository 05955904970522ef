/*
 * Static wrappers that pass null checks and equality on to Kotlin's Intrinsics, so Java callers
 * get the same failures as Kotlin-compiled code.
 */
package support;

import kotlin.jvm.internal.Intrinsics;

/** Null checks and equality of compiled Kotlin code (kotlin.jvm.internal.Intrinsics). */
public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal and one null is unequal; otherwise first.equals(second) decides.
        return Intrinsics.areEqual(first, second);
    }

    /** checkNotNullParameter */
    public static void check(Object value, String paramName) {
        // Throws when value is null, with paramName in the message.
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** checkNotNullParameter */
    public static void checkNotNullArgument(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** checkNotNullExpressionValue */
    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
