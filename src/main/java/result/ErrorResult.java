/*
 * Wraps an Exception as a result value of type AdvancedAudioVolumeCallback, keeping it in the
 * public field cause; hashCode and toString are built from that exception alone, and equals
 * compares it through l.a.
 */
package result;

import Ul.l;

public final class ErrorResult extends AdvancedAudioVolumeCallback {
    public final Exception cause;

    public ErrorResult(Exception exc) {
        this.cause = exc;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResult)) {
            return false;
        }
        ErrorResult errorResult = (ErrorResult) obj;
        return l.a(this.cause, errorResult.cause);
    }

    @Override
    public final int hashCode() {
        return this.cause.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(exception=" + this.cause + ")";
    }
}
