/*
 * Result variant holding a reason string, compared and hashed by that reason alone and printed
 * under the label Skipped.
 */
package app.session4;

public final class Skipped2 extends SessionUtils {
    public final String reason;

    public Skipped2(String str) {
        Ul.l.f(str, "reason");
        this.reason = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Skipped2)) {
            return false;
        }
        Skipped2 skipped2 = (Skipped2) obj;
        return Ul.l.a(this.reason, skipped2.reason);
    }

    @Override
    public final int hashCode() {
        // The hash is the reason string's own hash, which agrees with equals. Because CancelError
        // also prints as Skipped, the printed text alone does not tell the two apart.
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return A5.c_2.q(new StringBuilder("Skipped(reason="), this.reason, ')');
    }
}
