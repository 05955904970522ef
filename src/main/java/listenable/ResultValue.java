/*
 * Exposes a ResolvableFuture as a ListenableFuture. Each method forwards to delegate, so
 * cancelling, waiting and listening all act on the delegate's single state, and only its completer
 * sets the value.
 */
package listenable;

import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** A future handed out to callers; delegate is the future its completer sets. */
public class ResultValue implements ListenableFuture<Object> {
    public final ResolvableFuture<Object> delegate;

    public ResultValue(ResolvableFuture<Object> delegate) {
        this.delegate = delegate;
    }

    /**
     * Per the ListenableFuture contract, a listener added after completion still runs, on the
     * given executor.
     */
    @Override
    public void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    /**
     * Cancels the delegate itself, so a value its completer sets afterwards is not seen by
     * callers.
     */
    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    /**
     * Throws TimeoutException if the delegate is not done in time; the delegate stays pending.
     */
    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }
}
