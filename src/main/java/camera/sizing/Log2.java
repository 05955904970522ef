package camera.sizing;

import android.util.Log;

/**
 * The camera SDK's log calls, all under the SDK's tag.
 */
public final class Log2 {
    public static final String TAG = "fenriro_sdk";

    private Log2() {
    }

    /** A null message is logged as "null". */
    public static String format(String message) {
        return String.valueOf(message);
    }

    public static void log(String message) {
        Log.d(TAG, format(message));
    }

    public static void warn(String message) {
        Log.w(TAG, format(message));
    }

    public static void warn(String message, Throwable error) {
        Log.w(TAG, format(message), error);
    }

    public static void error(String message) {
        Log.e(TAG, format(message));
    }

    /** The message is logged with the caller's own tag in front. */
    public static void error(String tag, String message) {
        Log.e(TAG, tag + ": " + format(message));
    }

    public static void exception(String message, Throwable error) {
        Log.e(TAG, format(message), error);
    }

    public static void logException(Throwable error) {
        Log.e(TAG, format(error == null ? null : error.getMessage()), error);
    }
}
