/*
 * Represents an import that ended in failure. It holds the cause, which may be null, and whether
 * the failure came from cancellation. Two instances are equal when both the cause and the flag
 * match, and hashCode combines the same two values so that equal objects hash alike.
 */
package app.session;

import app.common.kotlin.Intrinsics;

public final class Failure extends ImportState {
    public final Throwable cause;
    public final boolean isCancelled;

    public Failure(Throwable th, boolean cancelled) {
        this.cause = th;
        this.isCancelled = cancelled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failure)) {
            return false;
        }
        Failure failure = (Failure) obj;
        return Intrinsics.areEqual(this.cause, failure.cause) && this.isCancelled == failure.isCancelled;
    }

    @Override
    public final int hashCode() {
        Throwable th = this.cause;
        // A null cause contributes 0. For example, Failure(null, true) hashes to 0 * 31 +
        // Boolean.hashCode(true), which is 1231.
        return ((th == null ? 0 : th.hashCode()) * 31) + Boolean.hashCode(this.isCancelled);
    }

    @Override
    public final String toString() {
        return "Failure(cause=" + this.cause + ", isCancelled=" + this.isCancelled + ")";
    }
}
