/*
 * Recording state for a session being stopped. It holds the session id, an optional backend and
 * the stop reason, with value-based equality, hashing and a readable toString.
 */
package app.session4;

import kotlin.jvm.internal.Intrinsics;

public final class StoppingSession extends RecordingState2 {
    public final String sessionId;
    public final String backend;
    public final StopReason reason;

    public StoppingSession(String sessionId, String backend, StopReason reason) {
        super();
        // sessionId and reason are checked non-null, but backend is not, which is why equality and
        // hashing treat a null backend specially.
        Intrinsics.checkNotNullParameter(sessionId, "stoppingSessionId");
        Intrinsics.checkNotNullParameter(reason, "stopReason");
        this.sessionId = sessionId;
        this.backend = backend;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof StoppingSession)) return false;
        StoppingSession stoppingSession = (StoppingSession) obj;
        if (!Intrinsics.areEqual(sessionId, stoppingSession.sessionId)) return false;
        if (!Intrinsics.areEqual(backend, stoppingSession.backend)) return false;
        return reason == stoppingSession.reason;
    }

    @Override
    public final int hashCode() {
        // The hash combines the three fields as (sessionId hash * 31 + backend hash) * 31 + reason
        // hash, using 0 for a null backend. Two stopping states that differ only in a null versus
        // non-null backend therefore usually hash differently.
        int hashCode = sessionId.hashCode() * 31;
        String str = backend;
        return reason.hashCode() + ((hashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "Stopping(session=" + sessionId + ", backend=" + backend + ", reason=" + reason + ")";
    }
}
