/*
 * Runs work after a delay on the main thread through one lazily created main-looper handler shared
 * by all instances. Each scheduleDelayed first cancels any pending post, so a task has at most one
 * post queued; scheduledTime holds the wall-clock time of scheduling and returns to 0 on cancel.
 */
package app.consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.dispatch4.DispatchTask;

import app.util.Preconditions;

import app.os.LooperHandler;

public abstract class HandlerTask {
    public static volatile LooperHandler sharedHandler;
    public volatile long scheduledTime;
    public final ComponentProvider environment;
    public final DispatchTask scheduledRunnable;

    public HandlerTask(ComponentProvider environment) {
        Preconditions.checkNotNull(environment);
        this.environment = environment;
        this.scheduledRunnable = new DispatchTask(this, false, this.environment, 13);
    }

    public final void scheduleDelayed(long delayMillis) {
        cancel();
        // A negative delay only cancels.
        if (delayMillis >= 0) {
            ComponentProvider environmentInstance = this.environment;
            environmentInstance.getTaskRunner().getClass();
            this.scheduledTime = System.currentTimeMillis();
            // On a false return the delay is logged and scheduledTime stays set.
            if (!getHandler().postDelayed(this.scheduledRunnable, delayMillis)) {
                environmentInstance.getLogger().failureLog.log(delayMillis, "Failed to schedule delayed post. time");
            }
        }
    }

    public final void cancel() {
        this.scheduledTime = 0;
        getHandler().removeCallbacks(this.scheduledRunnable);
    }

    public final Handler getHandler() {
        LooperHandler handler;
        if (sharedHandler != null) {
            return sharedHandler;
        }
        synchronized (HandlerTask.class) {
            // Checked again inside the lock so two threads racing here create only one handler.
            if (sharedHandler == null) {
                Context context = this.environment.getContext();
                Looper looper = context.getMainLooper();
                sharedHandler = new LooperHandler(looper, 4);
            }
            handler = sharedHandler;
        }
        return handler;
    }

    public abstract void run();
}
