/*
 * A one-shot future that callers settle through complete, fail or cancel. finish decides the
 * outcome under the object's monitor, wakes any blocked get calls and hands the queued listeners
 * to their executors. Both get methods wait on that same monitor, then turn the stored outcome
 * into a value or an exception. A listener added after the outcome runs at once.
 */
package app.pending;

import app.results.ResultValue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future completed from outside (it is its own completer): the first value, failure or
 * cancellation stays, and the listeners then run on their executors.
 */
public class PendingResult implements ResultValue, Disposable {
    /**
     * Listeners and executors are parallel lists: entry i of one pairs with entry i of the other.
     */
    private final List<Runnable> listeners = new ArrayList<>();
    private final List<Executor> executors = new ArrayList<>();
    private boolean done;
    private boolean cancelled;
    private Object value;
    private Throwable failure;

    @Override
    public boolean complete(Object value) {
        return finish(value, null, false);
    }

    @Override
    public boolean fail(Throwable failure) {
        return finish(null, failure, false);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // mayInterruptIfRunning is ignored; cancelling only records the outcome.
        return finish(null, null, true);
    }

    private boolean finish(Object value, Throwable failure, boolean cancelled) {
        List<Runnable> toRun;
        List<Executor> on;
        synchronized (this) {
            // Only the first call wins. Later calls to complete, fail or cancel return false and
            // change nothing.
            if (done) {
                return false;
            }
            this.value = value;
            this.failure = failure;
            this.cancelled = cancelled;
            done = true;
            notifyAll();
            // The lists are copied and cleared inside the lock so each listener runs once. They
            // run outside the lock so that listener code does not hold the monitor.
            toRun = new ArrayList<>(listeners);
            on = new ArrayList<>(executors);
            listeners.clear();
            executors.clear();
        }
        for (int i = 0; i < toRun.size(); i++) {
            on.get(i).execute(toRun.get(i));
        }
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            // done is checked under the lock, so a listener cannot be added after finish took its
            // copy and then be lost.
            if (!done) {
                listeners.add(listener);
                executors.add(executor);
                return;
            }
        }
        executor.execute(listener);
    }

    @Override
    public synchronized boolean isCancelled() {
        return cancelled;
    }

    @Override
    public synchronized boolean isDone() {
        return done;
    }

    @Override
    public synchronized Object get() throws InterruptedException, ExecutionException {
        // The loop guards against spurious wakeups; notifyAll in finish ends the wait.
        while (!done) {
            wait();
        }
        return outcome();
    }

    @Override
    public synchronized Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // For example, a timeout of 2 SECONDS sets the deadline 2e9 ns ahead. A zero or negative
        // timeout on an unsettled result throws TimeoutException at once.
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        while (!done) {
            long left = deadline - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return outcome();
    }

    private Object outcome() throws ExecutionException {
        // Cancellation is checked first. fail(null) stores no failure, so get then returns null,
        // as it does after complete(null).
        if (cancelled) {
            throw new CancellationException();
        }
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return value;
    }
}
