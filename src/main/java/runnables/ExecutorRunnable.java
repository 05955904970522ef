/*
 * A Runnable that, when run, submits its stored task to its stored executor rather than running it
 * itself, so the task runs wherever that executor places it.
 */
package runnables;

import java.util.concurrent.Executor;

/** Kind 13 hands task on to executor when run. */
public final class ExecutorRunnable implements Runnable {
    public final int kind;
    public final Executor executor;
    public final Runnable task;

    public ExecutorRunnable(Executor executor, Runnable task, int kind) {
        this.kind = kind;
        this.executor = executor;
        this.task = task;
    }

    @Override
    public void run() {
        executor.execute(task);
    }
}
