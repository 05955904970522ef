package app.results;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A future whose completion runs listeners on their executors.
 */
public interface ResultValue extends Future<Object> {
    void addListener(Runnable listener, Executor executor);
}
