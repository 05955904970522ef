/*
 * Value-style RecordingState2 variant holding a RecoverableSession; equals and hashCode depend
 * only on the session.
 */
package app.session4;

import kotlin.jvm.internal.Intrinsics;

public final class RunningState extends RecordingState2 {

    public final RecoverableSession session;

    public RunningState(RecoverableSession session) {
        this.session = session;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RunningState)) {
            return false;
        }
        return Intrinsics.areEqual(this.session, ((RunningState) other).session);
    }

    @Override
    public final int hashCode() {
        return this.session.hashCode();
    }

    @Override
    public final String toString() {
        // Shows only localSessionId, so two states can print alike yet be unequal when other
        // session fields differ.
        return "Running(session=" + this.session.localSessionId + ')';
    }
}
