// Stand-in for a future that listeners can wait on (Guava's ListenableFuture under another name).
package futures;

import com.google.common.util.concurrent.ListenableFuture;

public interface ResultValue<V> extends ListenableFuture<V> {
}
