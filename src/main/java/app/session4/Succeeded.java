/*
 * SessionUtils outcome recording a local session id, an optional backend session id, an
 * AnimationStartListener reason, a duration and its creation time. equals includes timestamp, so
 * two outcomes built from identical arguments differ unless created in the same millisecond.
 */
package app.session4;

public final class Succeeded extends SessionUtils {
    public final String localSessionId;
    public final String backendSessionId;
    public final AnimationStartListener reason;
    public final long durationMs;
    public final long timestamp;

    public Succeeded(String localSessionId, String backendSessionId, AnimationStartListener reason, long durationMs) {
        Ul.l.f(localSessionId, "localSessionId");
        Ul.l.f(reason, "reason");
        this.localSessionId = localSessionId;
        this.backendSessionId = backendSessionId;
        this.reason = reason;
        this.durationMs = durationMs;
        this.timestamp = System.currentTimeMillis();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Succeeded)) {
            return false;
        }
        Succeeded succeeded = (Succeeded) obj;
        // reason is compared by identity with ==, not equals, so only the same instance matches.
        return Ul.l.a(this.localSessionId, succeeded.localSessionId) && Ul.l.a(this.backendSessionId, succeeded.backendSessionId) && this.reason == succeeded.reason && this.durationMs == succeeded.durationMs && this.timestamp == succeeded.timestamp;
    }

    public int hashCode() {
        int hash = this.localSessionId.hashCode() * 31;
        // backendSessionId, the one reference not passed to Ul.l.f, hashes to 0 when null, and
        // timestamp is the final term.
        String str = this.backendSessionId;
        return ((((((hash + (str == null ? 0 : str.hashCode())) * 31) + this.reason.hashCode()) * 31) + Long.hashCode(this.durationMs)) * 31) + Long.hashCode(this.timestamp);
    }

    public String toString() {
        return "Succeeded(localSessionId=" + this.localSessionId + ", backendSessionId=" + this.backendSessionId + ", reason=" + this.reason + ", durationMs=" + this.durationMs + ", timestamp=" + this.timestamp + ')';
    }
}
