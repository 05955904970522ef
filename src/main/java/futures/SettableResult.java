package futures;

import androidx.concurrent.futures.AbstractResolvableFuture;

/** A future whose outcome is set once from outside: a value (set) or a failure (setException). */
public final class SettableResult<V> extends AbstractResolvableFuture<V> {
    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable failure) {
        return super.setException(failure);
    }
}
