/*
 * Verification outcome holding a reason string. Instances with equal reasons are equal, share the
 * reason's hash, and print that reason.
 */
package app.session4;

public final class ExpiredTokens extends VerificationOutcome {
    public final String reason;

    public ExpiredTokens(String str) {
        Ul.l.f(str, "reason");
        this.reason = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExpiredTokens)) {
            return false;
        }
        ExpiredTokens expiredTokens = (ExpiredTokens) obj;
        return Ul.l.a(this.reason, expiredTokens.reason);
    }

    @Override
    public final int hashCode() {
        // The hash is the reason string's own hash, which agrees with equals comparing only the
        // reason.
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return A5.c_2.q(new StringBuilder("ExpiredTokens(reason="), this.reason, ')');
    }
}
