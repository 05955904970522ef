package app.text;

import java.util.regex.Pattern;

/**
 * String helpers (Kotlin's StringsKt under a short name): t contains, E isBlank, K removePrefix,
 * d0 trim.
 */
public final class Strings {
    private Strings() {
    }

    /** Whether s contains other, optionally ignoring case. */
    public static boolean t(CharSequence s, CharSequence other, boolean ignoreCase) {
        if (!ignoreCase) {
            return s.toString().contains(other);
        }
        return Pattern.compile(Pattern.quote(other.toString()), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE)
                .matcher(s).find();
    }

    /** Whether s is empty or whitespace only. */
    public static boolean E(CharSequence s) {
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** s without the prefix, when it starts with it. */
    public static String K(String s, String prefix) {
        return s.startsWith(prefix) ? s.substring(prefix.length()) : s;
    }

    /** s without leading and trailing whitespace. */
    public static CharSequence d0(String s) {
        int start = 0;
        int end = s.length() - 1;
        while (start <= end && Character.isWhitespace(s.charAt(start))) {
            start++;
        }
        while (end >= start && Character.isWhitespace(s.charAt(end))) {
            end--;
        }
        return s.subSequence(start, end + 1);
    }
}
