// Stand-in for Firebase Crashlytics' rate-limited report queue (the Firebase SDK is not part of this
// build): reports are not sent anywhere; each one completes its callback at once.
package reports;

import java.util.concurrent.atomic.AtomicInteger;

import crash.CrashReport;
import tasks.Callback;

public class ReportQueue {
    public final State state = new State();
    public final double ratePerMinute;
    public final double backoffBase;

    public ReportQueue(double ratePerMinute, double backoffBase) {
        this.ratePerMinute = ratePerMinute;
        this.backoffBase = backoffBase;
    }

    public void send(CrashReport report, Callback callback) {
        callback.accept(report);
    }

    /** The exponent of the backoff: the reports sent in a row without a pause. */
    public int retryExponent() {
        return ((AtomicInteger) state.counter).get();
    }

    /** The queue's counter of reports sent in a row. */
    public static final class State {
        public final Object counter = new AtomicInteger();
    }
}
