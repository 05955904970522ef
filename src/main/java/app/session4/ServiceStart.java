/*
 * Value wrapper around a RecoverableSession: equality and hash delegate to the session, getSdkName
 * returns its localSessionId, and toString labels the object RollbackServiceStart.
 */
package app.session4;

import app.common.kotlin.Intrinsics;

public final class ServiceStart extends RecordingHelper {
    public final RecoverableSession sessionContext;

    public ServiceStart(RecoverableSession sessionContext) {
        this.sessionContext = sessionContext;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceStart)) {
            return false;
        }
        ServiceStart rollbackServiceStart = (ServiceStart) obj;
        // Two instances are equal whenever their sessions are equal per Intrinsics.areEqual.
        return Intrinsics.areEqual(this.sessionContext, rollbackServiceStart.sessionContext);
    }

    @Override
    public final String getSdkName() {
        return this.sessionContext.localSessionId;
    }

    public final int hashCode() {
        return this.sessionContext.hashCode();
    }

    public final String toString() {
        return "RollbackServiceStart(sessionContext=" + this.sessionContext + ")";
    }
}
