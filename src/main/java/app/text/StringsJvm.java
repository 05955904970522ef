/*
 * Static string checks with optional case folding: suffix, prefix and equality tests, plus literal
 * replacement of every occurrence.
 */
package app.text;

/**
 * String helpers (Kotlin's StringsJVM functions under a short name): g endsWith, h equals,
 * m replace, p startsWith.
 */
public final class StringsJvm {
    private StringsJvm() {
    }

    public static boolean g(String s, String suffix, boolean ignoreCase) {
        // A suffix longer than s gives a negative offset, for which regionMatches returns false.
        return ignoreCase ? s.regionMatches(true, s.length() - suffix.length(), suffix, 0, suffix.length()) : s.endsWith(suffix);
    }

    public static boolean h(String a, String b, boolean ignoreCase) {
        // Null equals only null; a non-null a against a null b gives false.
        if (a == null) {
            return b == null;
        }
        return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
    }

    public static String m(String s, String oldValue, String newValue) {
        return s.replace(oldValue, newValue);
    }

    public static boolean p(String s, String prefix, boolean ignoreCase) {
        return ignoreCase ? s.regionMatches(true, 0, prefix, 0, prefix.length()) : s.startsWith(prefix);
    }
}
