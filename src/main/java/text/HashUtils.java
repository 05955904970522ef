package text;

import java.util.Locale;

/**
 * Steps of data classes' toString and messages.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static String appendAndClose(StringBuilder sb, long value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** prefix followed by the value. */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    /** prefix, the value and suffix. */
    public static String concat(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** The text in lower case by the locale (the names are those of the checked values). */
    public static String toLowerCase(Locale locale, String localeName, String text, Locale textLocale, String resultName) {
        return text.toLowerCase(textLocale);
    }
}
