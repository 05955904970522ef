package app.logging;

import android.util.Log;

/**
 * Helpers for log lines and generated toString bodies.
 */
public final class LogUtils {
    private LogUtils() {
    }

    /** Logs prefix + value at debug level under the tag; the name only labels the message. */
    public static void logWithValue(String prefix, Object value, String name, String tag) {
        Log.d(tag, prefix + value);
    }

    /** A builder holding prefix, the value and the next label. */
    public static StringBuilder builderOf(long value, String prefix, String nextLabel) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(nextLabel);
        return sb;
    }

    /** A builder holding prefix, the value and the next label. */
    public static StringBuilder builderWithLong(long value, String prefix, String nextLabel) {
        return builderOf(value, prefix, nextLabel);
    }

    /** A builder holding prefix, the value and the next label. */
    public static StringBuilder startMessage(long value, String prefix, String nextLabel) {
        return builderOf(value, prefix, nextLabel);
    }

    /** Appends the throwable to the message and returns the text. */
    public static String appendThrowable(Throwable cause, StringBuilder sb) {
        sb.append(cause);
        return sb.toString();
    }
}
