package app.common.log;

import android.util.Log;

/**
 * String building for data classes' toString and the editor's debug messages: a message is the
 * prefix with its value; the name given with it is the logger's parameter name, not logged.
 */
public final class LogUtils {
    private LogUtils() {
    }

    /** Appends value and end to sb and returns the whole text. */
    public static String appendLong(StringBuilder sb, long value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** prefix, first, middle, second and end joined in that order. */
    public static String format(String prefix, int first, String middle, int second, String end) {
        return prefix + first + middle + second + end;
    }

    /** Logs prefix followed by value under tag. */
    public static void debugConcat(String prefix, Object value, String name, String tag) {
        Log.d(tag, prefix + value);
    }
}
