package workmanager;

import androidx.concurrent.futures.ResolvableFuture;

/**
 * A WorkManager operation: future completes once it has run (or fails with its error).
 */
public final class WorkOperation {
    public final ResolvableFuture<Object> future = ResolvableFuture.create();
    public final String name;

    public WorkOperation(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
