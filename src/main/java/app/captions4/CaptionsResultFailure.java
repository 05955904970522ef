/*
 * Failure outcome of a captions request wrapping its exception; toString prints only Failure, so
 * the exception never shows in that text.
 */
package app.captions4;

public final class CaptionsResultFailure extends CaptionsResult {
    public final Exception exception;

    public CaptionsResultFailure(Exception exc) {
        this.exception = exc;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CaptionsResultFailure) {
                CaptionsResultFailure captionsResultFailure = (CaptionsResultFailure) obj;
                // Equal only when the exceptions are equal, which for exception types without
                // their own equals means the very same object.
                if (this.exception.equals(captionsResultFailure.exception)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure";
    }
}
