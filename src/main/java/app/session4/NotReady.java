/*
 * Token-check result carrying a reason string; equality, the hash and the printed form all depend
 * on that reason alone.
 */
package app.session4;

public final class NotReady extends TokenCheckResult {
    public final String reason;

    public NotReady(String str) {
        Ul.l.f(str, "reason");
        this.reason = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotReady)) {
            return false;
        }
        NotReady notReady = (NotReady) obj;
        return Ul.l.a(this.reason, notReady.reason);
    }

    @Override
    public final int hashCode() {
        // reason is dereferenced here, so it must be non-null.
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return A5.c_2.q(new StringBuilder("NotReady(reason="), this.reason, ')');
    }
}
