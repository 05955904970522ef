// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.search;

import app.multi.PaymentIntentParams;
import java.util.Collections;
import java.util.List;
import kotlinx.coroutines.Job;

/** The view model of a search field: each query runs as a job, and a new one replaces the job before it. */
public class QueryViewModel extends PaymentIntentParams {
    public final JobTracker jobTracker = new JobTracker();

    /** The results for a query; no search service answers in this build, so none. */
    public List<Object> search(String query) {
        return Collections.emptyList();
    }

    /** Keeps the running job, cancelling the one before it. */
    public static final class JobTracker {
        private Job current;

        public synchronized void track(Job job) {
            if (current != null) {
                current.cancel(null);
            }
            current = job;
        }
    }
}
