package ia;

import androidx.compose.runtime.Composer;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Steps shared by many classes: one step of a data class's hashCode, the tail of a toString, and
 * the composition's key-hash update.
 */
public final class d_2 {
    private d_2() {
    }

    /** (hash + the float's hash) * factor. */
    public static int c(int hash, float value, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    /** (hash + the int's hash) * factor. */
    public static int d(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    /** (hash + the boolean's hash) * factor. */
    public static int e(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /** The item counted back from the end of the list (1 gives the last item). */
    public static Object i(int fromEnd, List list) {
        return list.get(list.size() - fromEnd);
    }

    /** The message followed by the value. */
    public static String k(int value, String message) {
        return message + value;
    }

    /** Appends the last field and the closing character and gives the text. */
    public static String r(StringBuilder builder, long value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    /** Appends the last field and the closing text and gives the text. */
    public static String s(StringBuilder builder, boolean value, String close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    /** The text in lower case under the given locale, both checked as Kotlin checks them. */
    public static String t(Locale checked, String checkedName, String text, Locale locale, String expression) {
        Intrinsics.checkNotNullExpressionValue(checked, checkedName);
        String lower = text.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lower, expression);
        return lower;
    }

    /**
     * Records the composite key hash in the composition and applies it to the node through the
     * setter (a function of node and hash).
     */
    public static void z(int hash, Composer composer, int nodeHash, Object setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(nodeHash), (Function2) setter);
    }

    /** Rejects a pending platform call: the promise gets the error map of code (its name) and message. */
    public static void B(gf.d_2 code, String message, h5.u_2 promise) {
        promise.w(app.effect.internal.PaymentResults.createError(code.toString(), message));
    }
}
