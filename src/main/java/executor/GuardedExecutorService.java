/*
 * Wraps a ThreadPoolExecutor as an ExecutorService and forwards every interface call to it
 * unchanged. Its only logic of its own is close(), which shuts the pool down and then blocks until
 * the pool has terminated, so it can be used in try-with-resources.
 */
package executor;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class GuardedExecutorService implements ExecutorService, AutoCloseable {

    /**
     * Ten seconds converted to milliseconds, that is 10000.
     */
    public static final long DEFAULT_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(10);
    public static volatile int instanceCount;
    /**
     * The wrapped pool that receives every call; close() shuts it down for every other holder as
     * well.
     */
    public final ThreadPoolExecutor executor;

    public GuardedExecutorService(ThreadPoolExecutor executor) {
        this.executor = executor;
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return executor.awaitTermination(timeout, unit);
    }

    @Override
    public final void close() {
        if ((Object) this == ForkJoinPool.commonPool()) {
            return;
        }
        ThreadPoolExecutor executor = this.executor;
        // A pool that has already terminated needs neither a shutdown nor a wait, so close returns
        // at once.
        boolean terminated = executor.isTerminated();
        if (terminated) {
            return;
        }
        // Shutdown comes first so that no new tasks are accepted; otherwise the pool could keep
        // taking work while close waits on it.
        this.shutdown();
        boolean interrupted = false;
        // Waits in one-day slices; a false return from awaitTermination just repeats the wait, so
        // close only returns once the pool has terminated.
        while (!terminated) {
            try {
                terminated = executor.awaitTermination(1, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                // The first interrupt escalates to shutdownNow, which interrupts running tasks and
                // drops queued ones; later interrupts are ignored and the wait goes on.
                if (!interrupted) {
                    shutdownNow();
                    interrupted = true;
                }
            }
        }
        // Catching InterruptedException cleared the thread's interrupt flag, so it is set again
        // here for callers to see.
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public final void execute(Runnable command) {
        executor.execute(command);
    }

    @Override
    public final List invokeAll(Collection tasks) throws InterruptedException {
        return executor.invokeAll(tasks);
    }

    @Override
    public final java.util.List invokeAll(java.util.Collection tasks, long timeout, TimeUnit unit) throws InterruptedException {
        return executor.invokeAll(tasks, timeout, unit);
    }

    @Override
    public final Object invokeAny(Collection tasks) throws InterruptedException, ExecutionException {
        return executor.invokeAny(tasks);
    }

    @Override
    public final Object invokeAny(java.util.Collection tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException,
            TimeoutException {
        return executor.invokeAny(tasks, timeout, unit);
    }

    @Override
    public final boolean isShutdown() {
        return executor.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return executor.isTerminated();
    }

    @Override
    public final void shutdown() {
        executor.shutdown();
    }

    @Override
    public final List<Runnable> shutdownNow() {
        return executor.shutdownNow();
    }

    @Override
    public final Future<?> submit(Runnable task) {
        return executor.submit(task);
    }

    @Override
    public final Future submit(Callable task) {
        return executor.submit(task);
    }

    @Override
    public final Future submit(Runnable task, Object result) {
        return executor.submit(task, result);
    }

    @Override
    public final String toString() {
        return executor.toString();
    }
}
