// Stand-in for a WorkManager internal (androidx.work.impl, not public API) as the project code reads it.
// One running worker: its work spec, the future of its result, the result once known, and
// finish() that hands the outcome on.
package app.work;

import androidx.work.ListenableWorker;

import app.core4.ClippingAnimationListener;

import java.util.concurrent.Future;

public class WorkerWrapper {
    public static final String TAG = "WM-WorkerWrapper";

    public final ClippingAnimationListener spec;
    public Future<ListenableWorker.Result> resultFuture;
    public ListenableWorker.Result result;
    private final Runnable onFinished;

    public WorkerWrapper(ClippingAnimationListener spec, Future<ListenableWorker.Result> resultFuture, Runnable onFinished) {
        this.spec = spec;
        this.resultFuture = resultFuture;
        this.onFinished = onFinished;
    }

    public void finish() {
        if (onFinished != null) {
            onFinished.run();
        }
    }
}
