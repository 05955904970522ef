package app.core2;

import androidx.compose.runtime.Composer;

/**
 * Closing helpers for try-with-resources style blocks, plus an empty composable.
 */
public final class CloseUtils {
    private CloseUtils() {
    }

    /**
     * Closes the resource (when there is one). When the block failed with cause, a failure to
     * close is added to it as suppressed; otherwise a failure to close is thrown.
     */
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        if (cause == null) {
            try {
                resource.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }

    /** Same as closeFinally. */
    public static void closeSuppressed(AutoCloseable resource, Throwable cause) {
        closeFinally(resource, cause);
    }

    /** A composable with no content of its own: it emits nothing. */
    public static void Content(Composer composer, int changed) {
    }
}
