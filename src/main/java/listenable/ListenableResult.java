package listenable;

import com.google.common.util.concurrent.ListenableFuture;

/** A result that comes later; listeners run once it is there. */
public interface ListenableResult extends ListenableFuture<Object> {
}
