package futures;

import androidx.concurrent.futures.ResolvableFuture;

import java.util.concurrent.Executor;

/**
 * Completer handed to a ValueSupplier: it belongs to one future, and listeners added here run when
 * that future is cancelled (or otherwise completes).
 */
public final class Disposable {
    public final ResolvableFuture<Object> future;

    public Disposable(ResolvableFuture<Object> future) {
        this.future = future;
    }

    /** Runs listener on executor once the future is done, which covers its cancellation. */
    public void addCancellationListener(Runnable listener, Executor executor) {
        future.addListener(listener, executor);
    }
}
