/*
 * Token-check result for a session that passed backend verification without getting upload tokens.
 * Only the session ID is stored; the explanatory reason is fixed text in toString.
 */
package app.session4;

public final class NoTokensAvailable extends TokenCheckResult {
    public final String sessionId;

    public NoTokensAvailable(String str) {
        Ul.l.f(str, "sessionId");
        this.sessionId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoTokensAvailable)) {
            return false;
        }
        NoTokensAvailable noTokensAvailable = (NoTokensAvailable) obj;
        return Ul.l.a(this.sessionId, noTokensAvailable.sessionId);
    }

    @Override
    public final int hashCode() {
        // The hash depends only on the session ID, offset by a fixed constant, which agrees with
        // equals comparing only sessionId.
        return this.sessionId.hashCode() * 31 - 453117421;
    }

    @Override
    public final String toString() {
        return A5.c_2.r(new StringBuilder("NoTokensAvailable(sessionId="), this.sessionId, ", reason=Backend verification succeeded but did not provide upload tokens (session may be too old or rejected by policy))");
    }
}
