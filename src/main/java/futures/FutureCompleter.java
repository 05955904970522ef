package futures;

import androidx.concurrent.futures.ResolvableFuture;

/** Completes the future it was made for: set gives it its value. */
public final class FutureCompleter {
    public final ResolvableFuture<Object> future;

    public FutureCompleter(ResolvableFuture<Object> future) {
        this.future = future;
    }

    /** Completes the future with value; false when it was already complete. */
    public boolean set(Object value) {
        return future.set(value);
    }
}
