/*
 * Each instance serves one tag, and the result's label names it. The result stays pending until
 * run is called.
 */
package cancel;

import workmanager.WorkManagerHolder;
import workmanager.WorkOperation;

/**
 * Cancels all work with a tag (kind 0); result completes once WorkManager has taken the
 * cancellation.
 */
public final class CancelTagRunnable implements Runnable {
    public final WorkManagerHolder workManager;
    public final String tag;
    public final int kind;
    public final WorkOperation result;

    public CancelTagRunnable(WorkManagerHolder workManager, String tag, int kind) {
        this.workManager = workManager;
        this.tag = tag;
        this.kind = kind;
        this.result = new WorkOperation("CancelWorkByTag " + tag);
    }

    @Override
    public void run() {
        try {
            // Blocks the running thread until WorkManager's cancel operation ends, then passes its
            // outcome on to the result.
            result.future.set(workManager.workManager.cancelAllWorkByTag(tag).getResult().get());
        } catch (Throwable e) {
            // Any Throwable, such as a failed or interrupted wait, fails the result, so it does
            // not stay pending after run.
            result.future.setException(e);
        }
    }
}
