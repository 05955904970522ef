/*
 * Immutable failure record for a session, holding local and backend ids, a reason, an error text
 * and a retryable flag. It is stamped with the wall-clock time when built. Equality and hashing
 * cover every field including that timestamp, so two records built in different milliseconds are
 * never equal, even with identical content.
 */
package app.session4;

public final class Failed extends SessionUtils {
    public final String backendSessionId;
    public final String error;
    public final String localSessionId;
    public final boolean retryable;
    public final AnimationStartListener reason;
    public final long timestamp;

    public Failed(String localSessionId, String backendSessionId, AnimationStartListener reason, String error, boolean retryable) {
        super();
        this.localSessionId = localSessionId;
        this.backendSessionId = backendSessionId;
        this.reason = reason;
        this.error = error;
        this.retryable = retryable;
        // Taken from the system clock rather than from an argument, so two otherwise identical
        // records can still differ here.
        this.timestamp = System.currentTimeMillis();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Failed)) {
            return false;
        }
        Failed that = (Failed) other;
        // String fields go through Ul.l.a, while reason and retryable are compared with ==.
        if (!Ul.l.a(this.localSessionId, that.localSessionId)) {
            return false;
        }
        if (!Ul.l.a(this.backendSessionId, that.backendSessionId)) {
            return false;
        }
        if (this.reason != that.reason) {
            return false;
        }
        if (!Ul.l.a(this.error, that.error)) {
            return false;
        }
        if (this.retryable != that.retryable) {
            return false;
        }
        return this.timestamp == that.timestamp;
    }

    @Override
    public final int hashCode() {
        String str = this.localSessionId;
        // Builds a chain that multiplies by 31 at each step, with a null string or reason adding
        // 0; for example, a null localSessionId and backendSessionId keep the running value at 0
        // through result3.
        int result = str == null ? 0 : str.hashCode();
        int result2 = result * 31;
        String str2 = this.backendSessionId;
        int result3 = result2 + (str2 == null ? 0 : str2.hashCode());
        int result4 = result3 * 31;
        AnimationStartListener reasonValue = this.reason;
        int result5 = result4 + (reasonValue == null ? 0 : reasonValue.hashCode());
        int result6 = result5 * 31;
        String str3 = this.error;
        // The retry count is always 0.
        int result7 = SessionUtils.encodeIntValue(0, (result6 + (str3 != null ? str3.hashCode() : 0)) * 31);
        // The retryable flag is folded in by SessionUtils.encodeFlag, and the timestamp's
        // Long.hashCode is added last without a further multiply.
        return Long.hashCode(this.timestamp) + SessionUtils.encodeFlag(result7, this.retryable);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Failed(localSessionId=");
        sb.append(this.localSessionId);
        sb.append(", backendSessionId=");
        sb.append(this.backendSessionId);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", retryCount=0, retryable=");
        sb.append(this.retryable);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(')');
        return sb.toString();
    }
}
