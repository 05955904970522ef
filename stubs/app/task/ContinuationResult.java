// Stand-in for Google Play services Tasks internals (not served), not the real SDK.
// The task a continuation returns: its outcome goes to the listeners, on the given executor.
package app.task;

import java.util.concurrent.Executor;

public interface ContinuationResult {
    ContinuationResult addSuccessListener(Executor executor, Listener listener);

    ContinuationResult addFailureListener(Executor executor, Listener listener);

    ContinuationResult addCanceledListener(Executor executor, Listener listener);

    /** Told the outcome of a task. */
    interface Listener {
        void onSuccess(Object result);

        void onFailure(Exception exception);

        void onCanceled();
    }
}
