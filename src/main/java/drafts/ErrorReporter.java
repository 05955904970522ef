package drafts;

import android.util.Log;

/** Reports an error that no caller waits for by logging it. */
public final class ErrorReporter {
    public static void report(Throwable error) {
        Log.e("ErrorReporter", String.valueOf(error.getMessage()), error);
    }
}
