package util;

import android.util.Log;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import java.util.Locale;

/**
 * Steps of data classes' hashCode ((hash + a field's hash) * factor) and toString, messages, debug messages and a composition helper.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** (hash + the value's hash) * factor. */
    public static int accumulate(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    /** (hash + the flag's hash) * factor. */
    public static int addBooleanHash(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /** (hash + the value's hash) * factor. */
    public static int addIntHash(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    /** (hash + the value's hash) * factor. */
    public static int addLongHash(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static void appendBoolean(StringBuilder sb, boolean first, String label, boolean second, String next) {
        sb.append(first);
        sb.append(label);
        sb.append(second);
        sb.append(next);
    }

    public static void appendBooleans(StringBuilder sb, boolean first, String label, boolean second, String next) {
        sb.append(first);
        sb.append(label);
        sb.append(second);
        sb.append(next);
    }

    public static String appendFlagsLast(StringBuilder sb, boolean value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static void appendFlagsPair(StringBuilder sb, boolean first, String label, boolean second, String next) {
        sb.append(first);
        sb.append(label);
        sb.append(second);
        sb.append(next);
    }

    /**
     * Records the composite key hash in the composition and applies it to the node through the
     * setter (a function of node and hash).
     */
    public static void applyKeyHash(int hash, Composer composer, int nodeHash, Object setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(nodeHash), (Function2) setter);
    }

    /** (hash + the value's hash) * factor. */
    public static int combine(int hash, float value, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    /** (hash + the flag's hash) * factor. */
    public static int combine(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /** (hash + the flag's hash) * factor. */
    public static int combineBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /** (hash + the value's hash) * factor. */
    public static int combineFloat(int hash, float value, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    /** (hash + the flag's hash) * factor. */
    public static int combineHashBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /** (hash + the value's hash) * factor. */
    public static int combineHashInt(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    /** (hash + the value's hash) * factor. */
    public static int combineHashLong(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    /** (hash + the value's hash) * factor. */
    public static int combineInt(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    /** (hash + the value's hash) * factor. */
    public static int combineLong(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    /** prefix followed by the value. */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    /** (hash + the value's hash) * factor. */
    public static int d(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    /** (hash + the value's hash) * factor. */
    public static int f(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static String finishBoolean(StringBuilder sb, boolean value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** prefix, the value and suffix. */
    public static String format(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix, the value and suffix. */
    public static String formatLong(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** (hash + the flag's hash) * factor. */
    public static int hashBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /** (hash + the value's hash) * factor. */
    public static int hashInt(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    /** (hash + the value's hash) * factor. */
    public static int hashLong(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static void logDebug(boolean value, String prefix, String name, String tag) {
        Log.d(tag, prefix + value);
    }

    public static void logFlag(boolean value, String prefix, String name, String tag) {
        Log.d(tag, prefix + value);
    }

    /** prefix followed by the value. */
    public static String makeKey(long value, String prefix) {
        return prefix + value;
    }

    /** (hash + the value's hash) * factor. */
    public static int mixFloat(int hash, float value, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    /** prefix followed by the value. */
    public static String prependInt(int value, String prefix) {
        return prefix + value;
    }

    /**
     * Records the composite key hash in the composition and applies it to the node through the
     * setter (a function of node and hash).
     */
    public static void setKeyHash(int hash, Composer composer, int nodeHash, Object setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(nodeHash), (Function2) setter);
    }

    /** The text in lower case by the locale (the names are those of the checked values). */
    public static String toLowerCase(Locale locale, String localeName, String text, Locale textLocale, String resultName) {
        return text.toLowerCase(textLocale);
    }

    /**
     * Records the composite key hash in the composition and applies it to the node through the
     * setter (a function of node and hash).
     */
    public static void update(int hash, Composer composer, int nodeHash, Object setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(nodeHash), (Function2) setter);
    }

    /** prefix followed by the value. */
    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }

    /** prefix, the value and suffix. */
    public static String wrap(String prefix, String suffix, Object value) {
        return prefix + value + suffix;
    }
}
