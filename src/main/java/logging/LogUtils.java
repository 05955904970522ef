package logging;

import android.util.Log;

import java.util.List;

/**
 * String building for data classes' toString and hashCode, and debug messages: a message is the
 * prefix with its value; the name given with it is the logger's parameter name, not logged.
 */
public final class LogUtils {
    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    /** A builder holding prefix, value and next, to go on with. */
    public static StringBuilder builderWithLong(long value, String prefix, String next) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(next);
        return sb;
    }

    public static String appendLongAndBuild(StringBuilder sb, long value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String concat(StringBuilder sb, long value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static void appendIntFields(StringBuilder sb, int value, String label, String text, String next) {
        sb.append(value);
        sb.append(label);
        sb.append(text);
        sb.append(next);
    }

    public static String appendAndClose(StringBuilder sb, boolean value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Appends the error's message, or the error itself when it has none. */
    public static String appendError(Throwable error, StringBuilder sb) {
        String message = error.getMessage();
        sb.append(message != null ? message : error.toString());
        return sb.toString();
    }

    /** ((hash + list's hash) * factor), a data class's hash step. */
    public static int addListHash(List list, int hash, int factor) {
        return (hash + list.hashCode()) * factor;
    }

    public static void buildMessage(String prefix, Object value, String name) {
        Log.d(TAG, prefix + value);
    }

    public static void concatMessage(String prefix, Object value, String name) {
        Log.d(TAG, prefix + value);
    }

    public static void u(String prefix, Object value, String name) {
        Log.d(TAG, prefix + value);
    }

    public static void log(String prefix, Object value, String name, String tag) {
        Log.d(tag, prefix + value);
    }

    public static void debug(String prefix, Object value, String name, String tag) {
        Log.d(tag, prefix + value);
    }

    public static void logJoined(String prefix, Object value, String name, String tag) {
        Log.d(tag, prefix + value);
    }

    public static void logWithPrefix(String prefix, Object value, String name, String tag) {
        Log.d(tag, prefix + value);
    }
}
