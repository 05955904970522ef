/*
 * Holds the Throwable of a failed result; a null cause is rejected, because throw null raises
 * NullPointerException.
 */
package app.core2;

import futures.FailureThrowable;

public final class FailedResult {
    public final Throwable cause;

    static {
        new FailedResult(new FailureThrowable("Failure occurred while trying to finish a future.", 2));
    }

    public FailedResult(Throwable cause) {
        if (cause == null) {
            throw null;
        }
        this.cause = cause;
    }
}
