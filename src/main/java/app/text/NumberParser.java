package app.text;

/**
 * String helpers (the Kotlin string functions under a plain name): prefix and suffix tests,
 * replacement and lenient number parsing.
 */
public final class NumberParser {
    private NumberParser() {
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return ignoreCase ? s.regionMatches(true, 0, prefix, 0, prefix.length()) : s.startsWith(prefix);
    }

    public static boolean endsWith(String s, String suffix, boolean ignoreCase) {
        return ignoreCase ? s.regionMatches(true, s.length() - suffix.length(), suffix, 0, suffix.length()) : s.endsWith(suffix);
    }

    public static boolean equalsIgnoreCase(String a, String b, boolean ignoreCase) {
        if (a == null) {
            return b == null;
        }
        return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
    }

    /** Every occurrence of oldValue replaced by newValue. */
    public static String replace(String s, String oldValue, String newValue) {
        return s.replace(oldValue, newValue);
    }

    /** Whether length characters of self from thisOffset match other from otherOffset. */
    public static boolean regionMatches(int thisOffset, int otherOffset, int length, String self, String other, boolean ignoreCase) {
        return self.regionMatches(ignoreCase, thisOffset, other, otherOffset, length);
    }

    /** The decimal value, or null when the text is no valid long. */
    public static Long toLongOrNull(String s) {
        try {
            return Long.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The decimal value, or null when the text is no valid int. */
    public static Integer parseIntOrNull(String s) {
        try {
            return Integer.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The decimal value as a number, or null when the text is no valid int. */
    public static Number parseNumber(String s) {
        return parseIntOrNull(s);
    }
}
