package app.common.hash;

import java.util.Locale;

/**
 * Helpers for generated hashCode and toString bodies. The combine and mix steps add a field's
 * hash to the running result and multiply by the factor.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** text in lower case for the locale; the name and message only label the call. */
    public static String toLowerCase(Locale locale, String localeName, String text, Locale sameLocale, String message) {
        return text.toLowerCase(locale);
    }

    public static int combineFloat(int hash, float value, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int combineLong(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int combineInt(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int combineBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int combineHashBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int mixBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int mixLong(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int mixInt(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    /** Appends the value and the suffix, and returns the text. */
    public static String buildWithBoolean(StringBuilder sb, boolean value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
