package futures;

import androidx.concurrent.futures.ResolvableFuture;

import listenable.ResultValue;

/** Futures that are done from the start. */
public final class ReadyFuture {
    /** Done, with the value null. */
    public static final ResultValue EMPTY = done(null);

    private ReadyFuture() {
    }

    private static ResultValue done(Object value) {
        ResolvableFuture<Object> future = ResolvableFuture.create();
        future.set(value);
        return new ResultValue(future);
    }
}
