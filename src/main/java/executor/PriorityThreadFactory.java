/*
 * Creates every thread as a PriorityWorkerThread running the given runnable, always passing the
 * argument 3.
 */
package executor;

import java.util.concurrent.ThreadFactory;

import app.fenriro.PriorityWorkerThread;

public final class PriorityThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable r) {
        return new PriorityWorkerThread(r, 3);
    }
}
