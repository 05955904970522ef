package flutter.camerax;

import android.util.Log;

/** Logs the errors of the camera plug-in's callbacks, tagged with the call that failed. */
public final class ErrorLogger {

    private ErrorLogger() {
    }

    public static void logError(String tag, Throwable error) {
        Log.e(tag, error.toString(), error);
    }
}
