/*
 * Immutable pair of an epoch value and a local session id, equal when both match. hashCode is
 * Long.hashCode(epoch)*31 plus the id's hash, so epoch 1 with an id hashing to 5 gives 36.
 */
package app.session4;

public final class StartLease {
    public final long epoch;
    public final String localSessionId;

    public StartLease(long epoch, String localSessionId) {
        Ul.l.f(localSessionId, "localSessionId");
        this.epoch = epoch;
        this.localSessionId = localSessionId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartLease)) {
            return false;
        }
        StartLease startLease = (StartLease) obj;
        return this.epoch == startLease.epoch && Ul.l.a(this.localSessionId, startLease.localSessionId);
    }

    public int hashCode() {
        return (Long.hashCode(this.epoch) * 31) + this.localSessionId.hashCode();
    }

    public String toString() {
        return "StartLease(epoch=" + this.epoch + ", localSessionId=" + this.localSessionId + ')';
    }
}
