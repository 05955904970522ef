// Stand-in for an internal class of Firebase Analytics (Play services measurement, not served), not the real SDK.
// The measurement worker that scheduled tasks run on.
package app.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskRunner {
    private static ExecutorService worker;

    /** Runs the task on the worker's one background thread, never on the calling thread. */
    public void post(Runnable task) {
        synchronized (TaskRunner.class) {
            if (worker == null) {
                worker = Executors.newSingleThreadExecutor(runnable -> {
                    Thread thread = new Thread(runnable, "Measurement Worker");
                    thread.setDaemon(true);
                    return thread;
                });
            }
        }
        worker.execute(task);
    }
}
