/*
 * Adapts an Android Handler to ScheduledExecutorService. execute posts each task directly, and
 * submit and invokeAll inherited from AbstractExecutorService go through it. schedule wraps the
 * work in a DelayedTask posted at an absolute uptime, and that same value drives the future's
 * getDelay. The executor's lifetime follows the handler's Looper, so the shutdown calls throw, the
 * status checks report false, and repeating schedules throw too.
 */
package shared;

import android.os.Handler;
import android.os.SystemClock;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A scheduled executor that runs its tasks on a Handler's thread (the main thread for the shared
 * one). It cannot be shut down, and repeating schedules are not offered.
 */
public final class MainHandlerExecutor extends AbstractExecutorService implements ScheduledExecutorService {
    public final Handler handler;

    public MainHandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        // post returns false when the looper is quitting and drops the task, so rejection is
        // thrown rather than losing the task silently.
        if (!this.handler.post(command)) {
            throw new RejectedExecutionException(this.handler + " is shutting down");
        }
    }

    @Override
    public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        // Executors.callable lets both schedule forms share one path; the returned future yields
        // null.
        return schedule(Executors.callable(command), delay, unit);
    }

    @Override
    public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        // The delay becomes an absolute uptime in milliseconds: 2 SECONDS at uptime 10000 gives
        // 12000. convert truncates, so 1500 microseconds counts as 1 ms. Uptime stops during deep
        // sleep, so this is not a wall-clock wait.
        long runAt = SystemClock.uptimeMillis() + TimeUnit.MILLISECONDS.convert(delay, unit);
        DelayedTask<V> task = new DelayedTask<>(this.handler, callable, runAt);
        if (!this.handler.postAtTime(task, runAt)) {
            throw new RejectedExecutionException(this.handler + " is shutting down");
        }
        return task;
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " does not yet support fixed-rate scheduling.");
    }

    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " does not yet support fixed-delay scheduling.");
    }

    @Override
    public void shutdown() {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " cannot be shut down. Use Looper.quitSafely().");
    }

    @Override
    public List<Runnable> shutdownNow() {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " cannot be shut down. Use Looper.quitSafely().");
    }

    @Override
    public boolean isShutdown() {
        return false;
    }

    @Override
    public boolean isTerminated() {
        return false;
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " cannot be shut down. Use Looper.quitSafely().");
    }

    /** A task posted to run at an uptime; cancelling it also removes it from the handler. */
    private static final class DelayedTask<V> extends FutureTask<V> implements ScheduledFuture<V> {
        private final Handler handler;
        private final long runAtMillis;

        DelayedTask(Handler handler, Callable<V> callable, long runAtMillis) {
            super(callable);
            this.handler = handler;
            this.runAtMillis = runAtMillis;
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            boolean cancelled = super.cancel(mayInterruptIfRunning);
            if (cancelled) {
                // Removal only follows a successful cancel, and it drops the pending message from
                // the handler's queue.
                this.handler.removeCallbacks(this);
            }
            return cancelled;
        }

        @Override
        public long getDelay(TimeUnit unit) {
            // Becomes negative once runAtMillis has passed.
            return unit.convert(this.runAtMillis - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        }

        @Override
        public int compareTo(Delayed other) {
            // Ordering by remaining delay lets these futures sort alongside any other Delayed.
            return Long.compare(getDelay(TimeUnit.MILLISECONDS), other.getDelay(TimeUnit.MILLISECONDS));
        }
    }
}
