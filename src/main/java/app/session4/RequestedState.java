/*
 * Immutable value describing a recording request: session id, reason code and request time,
 * compared field by field.
 */
package app.session4;

public final class RequestedState extends RecordingHelper {
    public final String localSessionId;
    public final int reasonCode;
    public final long requestedAtEpoch;

    public RequestedState(long requestedAtEpoch, String localSessionId, int reasonCode) {
        this.localSessionId = localSessionId;
        this.reasonCode = reasonCode;
        this.requestedAtEpoch = requestedAtEpoch;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RequestedState)) return false;
        RequestedState other = (RequestedState) o;
        // The session ids are compared through Ul.l.a, while the two numbers are compared
        // directly.
        if (!Ul.l.a(localSessionId, other.localSessionId)) return false;
        if (reasonCode != other.reasonCode) return false;
        if (requestedAtEpoch != other.requestedAtEpoch) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Calls localSessionId.hashCode() directly, so a null id throws NullPointerException here.
        int result = localSessionId.hashCode();
        result = 31 * result + Integer.hashCode(reasonCode);
        result = 31 * result + Long.hashCode(requestedAtEpoch);
        return result;
    }

    @Override
    public String toString() {
        return "Requested(localSessionId=" + localSessionId +
                ", reasonCode=" + reasonCode +
                ", requestedAtEpoch=" + requestedAtEpoch + ')';
    }
}
