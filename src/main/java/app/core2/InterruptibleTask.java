/*
 * RunnableFuture that runs a BackgroundTrigger once and drops it afterwards. On cancellation it
 * can interrupt the thread currently held in the trigger, treating the trigger as an atomic slot
 * swapped between runnables, a Thread and the DONE and INTERRUPTED markers.
 */
package app.core2;

import java.util.concurrent.RunnableFuture;
import java.util.concurrent.locks.LockSupport;
import app.common.view.AppUtils;

public final class InterruptibleTask extends AbstractTask implements RunnableFuture, Marker {
    public volatile BackgroundTrigger task;

    @Override
    public final String pendingToString() {
        // The volatile field is read once into a local, so a concurrent clear cannot null it
        // between the check and the use; run does the same.
        BackgroundTrigger task = this.task;
        if (task != null) {
            return AppUtils.concat3("task=[", task.toString(), "]");
        }
        return super.pendingToString();
    }

    @Override
    public final void interruptTask() {
        Object state = this.state;
        // Interruption happens only when state is an AudioVolumeViewModel marked cancelled; in
        // every case the task reference is dropped at the end.
        if ((state instanceof AudioVolumeViewModel) && ((AudioVolumeViewModel) state).cancelled) {
            BackgroundTrigger task = this.task;
            if (task != null) {
                NoOpRunnable noOpRunnable = BackgroundTrigger.DONE;
                NoOpRunnable noOpRunnable2 = BackgroundTrigger.INTERRUPTED;
                Runnable runnable = (Runnable) task.get();
                if (runnable instanceof Thread) {
                    ExclusiveRunnable exclusiveRunnable = new ExclusiveRunnable(task);
                    ExclusiveRunnable.setOwnerThread(exclusiveRunnable, Thread.currentThread());
                    // Only a caller whose swap succeeds interrupts the thread, so two concurrent
                    // calls cannot both do it.
                    if (task.compareAndSet(runnable, exclusiveRunnable)) {
                        try {
                            ((Thread) runnable).interrupt();
                        } finally {
                            // This runs even if interrupt throws and leaves INTERRUPTED in the
                            // slot. If the slot held DONE just before, the thread is unparked.
                            if (((Runnable) task.getAndSet(noOpRunnable2)) == noOpRunnable) {
                                LockSupport.unpark((Thread) runnable);
                            }
                        }
                    }
                }
            }
        }
        this.task = null;
    }

    @Override
    public final void run() {
        BackgroundTrigger task = this.task;
        if (task != null) {
            task.run();
        }
        this.task = null;
    }
}
