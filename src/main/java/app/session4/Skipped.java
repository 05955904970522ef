/*
 * SessionUtils outcome recording a reason, a fixed message and its creation time in milliseconds.
 * Because timestamp comes from System.currentTimeMillis, two Skipped built with the same reason
 * are equal only if created in the same millisecond.
 */
package app.session4;

public final class Skipped extends SessionUtils {
    public final String reason;
    public final String message;
    public final long timestamp;

    public Skipped(String reason) {
        Ul.l.f(reason, "reason");
        this.reason = reason;
        // Every instance carries this same message, and only reason varies between callers.
        this.message = "Precondition not met";
        this.timestamp = System.currentTimeMillis();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Skipped)) {
            return false;
        }
        Skipped skipped = (Skipped) obj;
        return Ul.l.a(this.reason, skipped.reason) && Ul.l.a(this.message, skipped.message) && this.timestamp == skipped.timestamp;
    }

    public int hashCode() {
        int hash = this.reason.hashCode() * 31;
        String str = this.message;
        return ((hash + (str == null ? 0 : str.hashCode())) * 31) + Long.hashCode(this.timestamp);
    }

    public String toString() {
        return "Skipped(reason=" + this.reason + ", message=" + this.message + ", timestamp=" + this.timestamp + ')';
    }
}
