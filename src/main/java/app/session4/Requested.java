/*
 * Immutable record of a request for a local session id, with a reason and a trigger, stamped with
 * the wall-clock time when built. Equality and hashing include that timestamp, so records made in
 * different milliseconds are never equal.
 */
package app.session4;

public final class Requested extends SessionUtils {
    public final String localSessionId;

    public final ActionBinding trigger;

    public final AnimationStartListener reason;

    public final long timestamp;

    public Requested(AnimationStartListener reason, ActionBinding trigger, String localSessionId) {
        super();
        // All three arguments go through Ul.l.f, each with its name, before any field is set.
        Ul.l.f(localSessionId, "localSessionId");
        Ul.l.f(reason, "reason");
        Ul.l.f(trigger, "trigger");
        this.localSessionId = localSessionId;
        this.reason = reason;
        this.trigger = trigger;
        this.timestamp = System.currentTimeMillis();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Requested)) {
            return false;
        }
        Requested that = (Requested) other;
        if (!Ul.l.a(this.localSessionId, that.localSessionId)) {
            return false;
        }
        // reason is compared by identity, while localSessionId and trigger go through Ul.l.a.
        if (this.reason != that.reason) {
            return false;
        }
        if (!Ul.l.a(this.trigger, that.trigger)) {
            return false;
        }
        return this.timestamp == that.timestamp;
    }

    @Override
    public final int hashCode() {
        String str = this.localSessionId;
        int result = str == null ? 0 : str.hashCode();
        int result2 = result * 31;
        AnimationStartListener reasonValue = this.reason;
        int result3 = result2 + (reasonValue == null ? 0 : reasonValue.hashCode());
        int result4 = result3 * 31;
        // Chains localSessionId, reason and trigger, multiplying by 31 after each, and adds the
        // timestamp's hash last; a null id or reason adds 0, while trigger is dereferenced
        // directly.
        return Long.hashCode(this.timestamp) + (this.trigger.hashCode() + result4) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Requested(localSessionId=");
        sb.append(this.localSessionId);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", trigger=");
        sb.append(this.trigger);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(')');
        return sb.toString();
    }
}
