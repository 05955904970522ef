/*
 * Result variant holding a CancelErrorCode reason; two instances are equal when they hold the same
 * reason, and the hash is the reason's hash.
 */
package app.session4;

public final class CancelError extends SessionUtils {
    public final CancelErrorCode reason;

    public CancelError(CancelErrorCode cancelErrorCode) {
        Ul.l.f(cancelErrorCode, "reason");
        this.reason = cancelErrorCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancelError)) {
            return false;
        }
        CancelError cancelError = (CancelError) obj;
        // Reasons are compared by identity with ==, not with equals.
        return this.reason == cancelError.reason;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        // Prints under the label Skipped, the same label Skipped2 uses, so the printed text alone
        // does not identify this class.
        return "Skipped(reason=" + this.reason + ")";
    }
}
