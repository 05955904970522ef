// Stand-in for an internal class of Firebase Analytics (Play services measurement, not served), not the real SDK.
package mb;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The measurement worker: runs posted tasks one at a time, in order, on its own thread.
 */
public final class c0_2 {
    private volatile Thread thread;
    private final ExecutorService worker = Executors.newSingleThreadExecutor(task -> {
        Thread workerThread = new Thread(task, "measurement-worker");
        workerThread.setDaemon(true);
        thread = workerThread;
        return workerThread;
    });

    public void L1(Runnable task) {
        worker.execute(task);
    }

    /**
     * Fails unless called on the worker thread.
     */
    public void C1() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
