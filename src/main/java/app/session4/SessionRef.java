/*
 * Value object pairing a session's local and backend ids with its RecordingState2 and an optional
 * StopReason; equals, hashCode and toString cover all four fields.
 */
package app.session4;

import kotlin.jvm.internal.Intrinsics;

public final class SessionRef {

    public final String localSessionId;

    /**
     * May be null; equals and hashCode both accept a null value here.
     */
    public final String backendSessionId;

    public final RecordingState2 state;

    /**
     * May be null; it is compared with == in equals and hashed as 0 when null.
     */
    public final StopReason stopReason;

    public SessionRef(String localSessionId, String backendSessionId, RecordingState2 state, StopReason stopReason) {
        this.localSessionId = localSessionId;
        this.backendSessionId = backendSessionId;
        this.state = state;
        this.stopReason = stopReason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionRef)) {
            return false;
        }
        SessionRef sessionRef = (SessionRef) other;
        return Intrinsics.areEqual(this.localSessionId, sessionRef.localSessionId) && Intrinsics.areEqual(this.backendSessionId, sessionRef.backendSessionId) && Intrinsics.areEqual(this.state, sessionRef.state) && this.stopReason == sessionRef.stopReason;
    }

    @Override
    public final int hashCode() {
        // Fold with multiplier 31 in field order: ((local*31 + backend)*31 + state)*31 +
        // stopReason, with a null backend id or stopReason counting as 0. localSessionId and state
        // must be non-null here.
        int localHash = this.localSessionId.hashCode() * 31;
        String backendId = this.backendSessionId;
        int combinedHash = (this.state.hashCode() + ((localHash + (backendId == null ? 0 : backendId.hashCode())) * 31)) * 31;
        StopReason stopReason = this.stopReason;
        return combinedHash + (stopReason != null ? stopReason.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SessionRef(localSessionId=" + this.localSessionId + ", backendSessionId=" + this.backendSessionId + ", state=" + this.state + ", stopReason=" + this.stopReason + ')';
    }
}
