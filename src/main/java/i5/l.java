package i5;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import app.core2.DispatchTask;

/**
 * Runs tasks one after another on another executor (androidx.work's SerialExecutor under its short
 * name): each task is wrapped in a DispatchTask (kind 12) that calls a() under e when it is done.
 */
public final class l implements Executor {
    public final Object e = new Object();
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public l(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        synchronized (e) {
            tasks.add(new DispatchTask(this, command, 12));
            if (active == null) {
                a();
            }
        }
    }

    /** Starts the next task, if any; called under e. */
    public void a() {
        Runnable next = tasks.poll();
        active = next;
        if (next != null) {
            executor.execute(next);
        }
    }
}
