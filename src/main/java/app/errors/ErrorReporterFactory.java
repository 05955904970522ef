package app.errors;

import android.content.Context;
import android.util.Log;

/** Gives the reporter the payment sheet sends its errors to: it logs each one. */
public final class ErrorReporterFactory {
    private ErrorReporterFactory() {
    }

    public static Reporter create(Context context) {
        return new Reporter();
    }

    /** Logs a reported error with its event name. */
    public static final class Reporter {
        public void reportError(ErrorEvent event, Exception error) {
            Log.w("ErrorReporter", event.name(), error);
        }
    }
}
