// Stand-in for the analytics library's log sink (Firebase/Play services), not the real library.
package app.logging;

import android.util.Log;

/**
 * Writes log lines at one priority to the Android log, with the arguments after the message.
 */
public final class Sink {
    private static final String TAG = "FA";

    private final int priority;

    /**
     * priority as in android.util.Log, for example Log.WARN.
     */
    public Sink(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        Log.println(priority, TAG, message);
    }

    public void logArg(Object arg, String message) {
        Log.println(priority, TAG, message + ": " + arg);
    }

    public void logArgs(Object arg1, Object arg2, String message) {
        Log.println(priority, TAG, message + ": " + arg1 + ", " + arg2);
    }

    public void logThreeArgs(String message, Object arg1, Object arg2, Object arg3) {
        Log.println(priority, TAG, message + ": " + arg1 + ", " + arg2 + ", " + arg3);
    }
}
