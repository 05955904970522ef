package future;

import java.util.concurrent.CompletableFuture;

/** A future completed from outside: complete with a value, or fail with a throwable. */
public class ResultFuture extends CompletableFuture<Object> {
    public boolean fail(Throwable error) {
        return completeExceptionally(error);
    }
}
