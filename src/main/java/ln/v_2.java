package ln;

/**
 * String helpers of the Kotlin library under a renamed class: each hands on to kotlin.text.StringsKt.
 */
public final class v_2 {
    private v_2() {
    }

    /** endsWith(suffix, ignoreCase). */
    public static boolean g(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** replace(oldValue, newValue), case-sensitive. */
    public static String m(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }

    /** removePrefix(prefix). */
    public static String n(String text, String prefix) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }

    /** startsWith(prefix, ignoreCase). */
    public static boolean p(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** toIntOrNull(). */
    public static Integer q(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
