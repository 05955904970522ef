/*
 * Sends error messages to the Android log under the fixed tag DebugLog.
 */
package debug;

import android.util.Log;

/** The SDK's error log. */
public final class DebugLog {
    private static final String TAG = "DebugLog";

    private DebugLog() {
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
