/*
 * Wraps a BackgroundTrigger as a Runnable whose run performs no work. Extending
 * AbstractOwnableSynchronizer lets setOwner record an exclusive owner thread, and toString reports
 * the wrapped task's text.
 */
package app.core2;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class ExclusiveRunnable extends AbstractOwnableSynchronizer implements Runnable {
    public final BackgroundTrigger task;

    public ExclusiveRunnable(BackgroundTrigger backgroundTrigger) {
        this.task = backgroundTrigger;
    }

    public static void setOwner(ExclusiveRunnable runnable, Thread thread) {
        runnable.setExclusiveOwnerThread(thread);
    }

    @Override
    public final void run() {
    }

    @Override
    public final String toString() {
        return this.task.toString();
    }
}
