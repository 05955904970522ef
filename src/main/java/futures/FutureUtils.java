package futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import listenable.ListenableResult;

/** Helpers for results that come later. */
public final class FutureUtils {
    private FutureUtils() {
    }

    /** Runs listener on executor once future is done. */
    public static void addListener(ListenableResult future, Runnable listener, Executor executor) {
        future.addListener(listener, executor);
    }

    /** A view of future that cannot be cancelled through: cancel does nothing and answers false. */
    public static ListenableResult nonCancelling(ListenableResult future) {
        return new ListenableResult() {
            @Override
            public void addListener(Runnable listener, Executor executor) {
                future.addListener(listener, executor);
            }

            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                return false;
            }

            @Override
            public boolean isCancelled() {
                return future.isCancelled();
            }

            @Override
            public boolean isDone() {
                return future.isDone();
            }

            @Override
            public Object get() throws InterruptedException, ExecutionException {
                return future.get();
            }

            @Override
            public Object get(long timeout, TimeUnit unit)
                    throws InterruptedException, ExecutionException, TimeoutException {
                return future.get(timeout, unit);
            }
        };
    }
}
