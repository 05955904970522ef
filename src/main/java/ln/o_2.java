package ln;

/**
 * String helpers of the Kotlin library under a renamed class: each hands on to kotlin.text.StringsKt.
 */
public final class o_2 {
    private o_2() {
    }

    /** take(n): the first n characters of text (all of it when shorter). */
    public static String a0(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    /** isBlank(). */
    public static boolean E(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** contains(char), case-sensitive. */
    public static boolean u(CharSequence text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }

    /** contains(other), case-insensitive when ignoreCase. */
    public static boolean t(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    /** substringBefore(delimiter): the text before its first delimiter (all of it when there is none). */
    public static String Y(String text, String delimiter) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, text);
    }

    /** trim(): text without leading and trailing whitespace. */
    public static CharSequence d0(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text);
    }

    /**
     * split(delimiters) with defaults: bit 4 of mask leaves limit at 0 (no limit); the split is
     * case-sensitive.
     */
    public static java.util.List<String> P(CharSequence text, String[] delimiters, int limit, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    /** removePrefix(prefix): text without a leading prefix (unchanged when it does not start with it). */
    public static String K(String text, String prefix) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }
}
