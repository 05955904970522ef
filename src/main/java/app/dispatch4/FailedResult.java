package app.dispatch4;

import app.pending.PendingResult;

/**
 * A future that has already failed with the given failure (kind 1, the only one used).
 */
public final class FailedResult extends PendingResult {
    public final int kind;

    public FailedResult(Throwable failure, int kind) {
        this.kind = kind;
        fail(failure);
    }
}
