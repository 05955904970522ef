/*
 * An Executor that hands each command straight to the ExecutorService it wraps, so threading and
 * rejection follow that service.
 */
package work;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/** Runs tasks on the executor it is given. */
public final class TaskExecutor implements Executor {
    public final ExecutorService executor;

    public final int kind;

    public TaskExecutor(ExecutorService executor, int kind) {
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        // No queue of its own; any RejectedExecutionException comes from the wrapped service.
        executor.execute(command);
    }
}
