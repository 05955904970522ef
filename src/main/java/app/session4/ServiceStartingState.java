/*
 * RecordingState2 variant holding a RecoverableSession. equals and hashCode depend only on the
 * session, so instances with equal sessions behave as the same map key, and toString prints only
 * its local id.
 */
package app.session4;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceStartingState extends RecordingState2 {

    public final RecoverableSession session;

    public ServiceStartingState(RecoverableSession session) {
        this.session = session;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServiceStartingState)) {
            return false;
        }
        return Intrinsics.areEqual(this.session, ((ServiceStartingState) other).session);
    }

    @Override
    public final int hashCode() {
        return this.session.hashCode();
    }

    @Override
    public final String toString() {
        return "ServiceStarting(session=" + this.session.localSessionId + ')';
    }
}
