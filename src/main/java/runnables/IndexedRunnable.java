package runnables;

import java.io.Closeable;
import java.io.IOException;

/**
 * A task for an executor, picked by kind. Kind 10 closes a pipeline context that a newer one has
 * replaced.
 */
public final class IndexedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public IndexedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 10) {
            try {
                ((Closeable) this.target).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
