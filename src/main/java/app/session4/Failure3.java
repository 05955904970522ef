/*
 * A RecordingHelper value that wraps an Exception cause. Its equality, hash and text are all based
 * on that cause.
 */
package app.session4;

public final class Failure3 extends RecordingHelper {
    public final Exception cause;


    public Failure3(final Exception cause) {
        this.cause = cause;
    }

    public int hashCode() {
        // A null cause makes this throw, because the hash is taken directly from it.
        return this.cause.hashCode();
    }

    public boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof Failure3) {
                final Failure3 failure3 = (Failure3) other;
                return Ul.l.a(this.cause, failure3.cause);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public String toString() {
        return "Failure(exception=" + this.cause + ")";
    }
}
