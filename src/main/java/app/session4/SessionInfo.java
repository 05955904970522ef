package app.session4;

import java.util.Objects;

/**
 * The session a verification is for: its id (none for a new session), its stage, and how many
 * sessions and videos the device has recorded.
 */
public final class SessionInfo {
    public final String sessionId;
    public final SessionStage sessionStage;
    public final int recordedSessionCount;
    public final int recordedVideoCount;

    public SessionInfo(String sessionId, SessionStage sessionStage, int recordedSessionCount, int recordedVideoCount) {
        this.sessionId = sessionId;
        this.sessionStage = sessionStage;
        this.recordedSessionCount = recordedSessionCount;
        this.recordedVideoCount = recordedVideoCount;
    }

    /** A session that is re-verified was recorded before it could be verified, offline. */
    public final boolean isOfflineSession() {
        return this.sessionStage == SessionStage.REVERIFY;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionInfo)) {
            return false;
        }
        SessionInfo that = (SessionInfo) other;
        return Objects.equals(this.sessionId, that.sessionId) && this.sessionStage == that.sessionStage
                && this.recordedSessionCount == that.recordedSessionCount && this.recordedVideoCount == that.recordedVideoCount;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.sessionId, this.sessionStage, this.recordedSessionCount, this.recordedVideoCount);
    }

    @Override
    public final String toString() {
        return "SessionInfo(sessionId=" + this.sessionId + ", sessionStage=" + this.sessionStage + ", recordedSessionCount="
                + this.recordedSessionCount + ", recordedVideoCount=" + this.recordedVideoCount + ')';
    }
}
