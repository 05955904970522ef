package app.core2;

import android.util.Log;

/** Logs an error of a bank-connection pane. */
public final class ErrorLogger {

    private ErrorLogger() {
    }

    /**
     * Logs message and error for pane. The event tracker and logger are the pane's own; this build
     * sends no analytics, so the message goes to the Android log.
     */
    public static void logError(Object eventTracker, String message, Throwable error, Object logger, String pane) {
        Log.e("FinancialConnections", pane + ": " + message, error);
    }
}
