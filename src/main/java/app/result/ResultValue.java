package app.result;

import java.util.concurrent.Future;

/**
 * A value that becomes available later, read through Future.get().
 */
public interface ResultValue<V> extends Future<V> {
}
