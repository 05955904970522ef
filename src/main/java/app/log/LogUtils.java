package app.log;

import android.util.Log;

/** String joins and debug logs shared by the AI-clipping screens and the image writer. */
public final class LogUtils {
    private static final String TAG = "PrireNixManager";

    private LogUtils() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** Logs prefix followed by value; name is the message's parameter name. */
    public static void logJoined(String prefix, Object value, String name) {
        Log.d(TAG, prefix + value);
    }
}
