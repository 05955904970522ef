package app.dispatch4;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Reads the value of a future that is already done, waiting through interrupts (which are
 * restored afterwards); a failed future throws ExecutionException, a cancelled one
 * CancellationException.
 */
public final class PatFetchContinuation {
    private PatFetchContinuation() {
    }

    public static Object getDone(Future future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        return getCompleted(future);
    }

    public static Object getCompleted(Future future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
