// Stand-in for Google Play services internals under their renamed names (not the library's own code).
package Zd;

import java.util.concurrent.Executor;

/** A task waiting in a serial queue: the task (b) and the executor it runs on (a). */
public final class QueuedTask {
    public final Runnable b;
    public final Executor a;

    public QueuedTask(Runnable task, Executor executor) {
        this.b = task;
        this.a = executor;
    }
}
