/*
 * Queues tasks under a lock and keeps at most one drain loop on the delegate, so tasks never
 * overlap and start in submission order.
 */
package executor;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs its tasks one after another, in the order given, on the executor it wraps. */
public final class SerialExecutor implements Executor {
    private final Executor delegate;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private boolean running;

    public SerialExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (tasks) {
            tasks.add(task);
            // A drain that is already scheduled will reach this task.
            if (running) {
                return;
            }
            running = true;
        }
        delegate.execute(this::drain);
    }

    private void drain() {
        while (true) {
            Runnable task;
            synchronized (tasks) {
                task = tasks.poll();
                if (task == null) {
                    // Cleared under the same lock as the add, so a later execute schedules a new
                    // drain.
                    running = false;
                    return;
                }
            }
            boolean completed = false;
            try {
                task.run();
                completed = true;
            } finally {
                // A throwing task hands the remaining tasks to a fresh drain before its exception
                // escapes.
                if (!completed) {
                    delegate.execute(this::drain);
                }
            }
        }
    }
}
