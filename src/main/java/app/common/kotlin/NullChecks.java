/*
 * Static forwards to Kotlin's Intrinsics null checks under shorter names, each throwing
 * NullPointerException when its value is null.
 */
package app.common.kotlin;

/** Null checks of compiled Kotlin code (kotlin.jvm.internal.Intrinsics). */
public final class NullChecks {
    private NullChecks() {
    }

    /** checkNotNullParameter */
    public static void checkParameter(Object value, String paramName) {
        // The exception message names paramName.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** checkNotNullExpressionValue */
    public static void checkExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        // Unlike the two checks above, this takes no name for the message.
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
