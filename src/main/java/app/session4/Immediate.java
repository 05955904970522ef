/*
 * Session command carrying an already available SessionState2 result; equality, hashing and the
 * text form all derive from that one result.
 */
package app.session4;

public final class Immediate extends SessionCommand {
    public final SessionState2 result;

    public Immediate(SessionState2 result) {
        this.result = result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Immediate)) {
            return false;
        }
        Immediate that = (Immediate) other;
        if (!Ul.l.a(this.result, that.result)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences result, so hashing needs a non-null result.
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "Immediate(result=" + this.result + ")";
    }
}
