/*
 * Success result holding a session ID and an AnimationStartListener reason. Two results are equal
 * when the IDs match and both hold the same reason instance.
 */
package app.session4;

public final class SessionSuccess extends SessionUtils {
    public final AnimationStartListener reason;
    public final String sessionId;

    public SessionSuccess(String str, AnimationStartListener animationStartListener) {
        Ul.l.f(str, "sessionId");
        Ul.l.f(animationStartListener, "reason");
        this.sessionId = str;
        this.reason = animationStartListener;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionSuccess)) {
            return false;
        }
        SessionSuccess sessionSuccess = (SessionSuccess) obj;
        // reason is compared by identity with ==, not with equals.
        return Ul.l.a(this.sessionId, sessionSuccess.sessionId) && this.reason == sessionSuccess.reason;
    }

    @Override
    public final int hashCode() {
        // The hash is the reason's hash plus 31 times the session ID's hash, covering both fields
        // that equals uses.
        return this.reason.hashCode() + (this.sessionId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints under the label Success rather than the class name.
        return "Success(sessionId=" + this.sessionId + ", reason=" + this.reason + ")";
    }
}
