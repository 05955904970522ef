package app.text;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * String helpers (the Kotlin string functions under a plain name). Where a call carries a
 * trailing int mask, that mask only marks the arguments left at their defaults.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence s) {
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** Blank or null. */
    public static boolean isBlankOrEmpty(CharSequence s) {
        return s == null || isBlank(s);
    }

    public static boolean isEmpty(CharSequence s) {
        return s.length() == 0;
    }

    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) {
        if (!ignoreCase) {
            return s.toString().contains(other);
        }
        return Pattern.compile(Pattern.quote(other.toString()), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE)
                .matcher(s).find();
    }

    public static boolean containsChar(CharSequence s, char c) {
        return s.toString().indexOf(c) >= 0;
    }

    /** Index of other in s from startIndex, or -1. */
    public static int indexOf(CharSequence s, String other, int startIndex, boolean ignoreCase, int mask) {
        if (!ignoreCase) {
            return s.toString().indexOf(other, startIndex);
        }
        String text = s.toString();
        for (int i = Math.max(startIndex, 0); i <= text.length() - other.length(); i++) {
            if (text.regionMatches(true, i, other, 0, other.length())) {
                return i;
            }
        }
        return -1;
    }

    /** Index of c in s from startIndex, or -1. */
    public static int indexOfChar(CharSequence s, char c, int startIndex, int mask) {
        return s.toString().indexOf(c, startIndex);
    }

    /** Last index of other in s, or -1. */
    public static int lastIndexOf(CharSequence s, int mask, String other) {
        return s.toString().lastIndexOf(other);
    }

    /** Whether length characters of self from thisOffset match other from otherOffset. */
    public static boolean regionMatches(String self, int thisOffset, String other, int otherOffset, int length, boolean ignoreCase) {
        return self.regionMatches(ignoreCase, thisOffset, other, otherOffset, length);
    }

    /** Whether s starts with prefix (the two-argument form takes the prefix first). */
    public static boolean startsWith(String prefix, String s) {
        return s.startsWith(prefix);
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return ignoreCase ? s.regionMatches(true, 0, prefix, 0, prefix.length()) : s.startsWith(prefix);
    }

    public static boolean endsWith(String s, String suffix) {
        return s.endsWith(suffix);
    }

    /** s split around each of the delimiters, all parts kept. */
    public static List split(CharSequence s, String[] delimiters, int limit, int mask) {
        String text = s.toString();
        ArrayList result = new ArrayList();
        int start = 0;
        int i = 0;
        while (i <= text.length()) {
            String found = null;
            for (String delimiter : delimiters) {
                if (!delimiter.isEmpty() && text.startsWith(delimiter, i)) {
                    found = delimiter;
                    break;
                }
            }
            if (found != null && (limit <= 0 || result.size() < limit - 1)) {
                result.add(text.substring(start, i));
                i += found.length();
                start = i;
            } else {
                i++;
            }
        }
        result.add(text.substring(start));
        return result;
    }

    /** s split around each of the delimiter characters, all parts kept. */
    public static List splitChars(CharSequence s, char[] delimiters) {
        String text = s.toString();
        ArrayList result = new ArrayList();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            for (char delimiter : delimiters) {
                if (c == delimiter) {
                    result.add(text.substring(start, i));
                    start = i + 1;
                    break;
                }
            }
        }
        result.add(text.substring(start));
        return result;
    }

    /** s without the leading separator, when it starts with it. */
    public static String stripSeparator(String s, String separator) {
        return s.startsWith(separator) ? s.substring(separator.length()) : s;
    }

    /** The text after the last c, or missing when s holds no c. */
    public static String substringAfterLast(char c, String s, String missing) {
        int index = s.lastIndexOf(c);
        return index == -1 ? missing : s.substring(index + 1);
    }

    /** The text before the first delimiter, or missing when s holds no delimiter. */
    public static String substringBefore(String s, String delimiter, String missing) {
        int index = s.indexOf(delimiter);
        return index == -1 ? missing : s.substring(0, index);
    }

    /** The first n characters (all of s when shorter). */
    public static String take(int n, String s) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        }
        return s.substring(0, Math.min(n, s.length()));
    }

    /** The first n characters (all of s when shorter). */
    public static String prefix(int n, String s) {
        return take(n, s);
    }

    /** The last n characters (all of s when shorter). */
    public static String takeLast(int n, String s) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        }
        return s.substring(s.length() - Math.min(n, s.length()));
    }

    /** s padded at the start with '0' to the given length. */
    public static String padStart(int length, String s) {
        StringBuilder sb = new StringBuilder();
        for (int i = s.length(); i < length; i++) {
            sb.append('0');
        }
        return sb.append(s).toString();
    }

    /** The common spelling of a mime type (some legacy aliases mapped to the standard name). */
    public static String normalizeMimeType(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        switch (mimeType) {
            case "audio/x-flac":
                return "audio/flac";
            case "audio/mp3":
                return "audio/mpeg";
            case "audio/x-wav":
                return "audio/wav";
            default:
                return mimeType;
        }
    }

    /** Appends value and the closing character, and returns the text. */
    public static String appendAndClose(StringBuilder sb, Object value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    /** Appends value and the closing character, and returns the text. */
    public static String appendWithSuffix(StringBuilder sb, Object value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }
}
