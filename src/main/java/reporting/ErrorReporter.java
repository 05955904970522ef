package reporting;

import android.util.Log;

/**
 * Reports the errors of the payment flows: logs them, with the event logger and work context it
 * was made with. INSTANCE is the shared one made without them.
 */
public class ErrorReporter implements errors.ErrorReporter {
    public static final ErrorReporter INSTANCE = new ErrorReporter(null, null);

    public final Object eventLogger;
    public final Object workContext;

    public ErrorReporter(Object eventLogger, Object workContext) {
        this.eventLogger = eventLogger;
        this.workContext = workContext;
    }

    @Override
    public void report(Throwable error) {
        Log.w("ErrorReporter", "Reported error", error);
    }
}
