/*
 * Value object holding a local session id, an optional RecoverableSession, an optional backend id
 * and a flag for whether a verification abort is required. Through Descriptor it reports the
 * backend id as the name and the local id as the category. Equality and hashing cover all four
 * fields.
 */
package app.session4;

import logging.LogUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PreServiceCancel extends Descriptor {
    public final String localSessionId;
    public final RecoverableSession sessionContext;
    public final String backendSessionId;
    /**
     * Compared by value in equals and folded into the hash last through Boolean.hashCode.
     */
    public final boolean requiresVerificationAbort;

    public PreServiceCancel(String localSessionId, RecoverableSession recoverableSession, String backendSessionId, boolean requiresVerificationAbort) {
        this.localSessionId = localSessionId;
        this.sessionContext = recoverableSession;
        this.backendSessionId = backendSessionId;
        this.requiresVerificationAbort = requiresVerificationAbort;
    }

    @Override
    public final String getName() {
        return this.backendSessionId;
    }

    @Override
    public final String getCategory() {
        return this.localSessionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PreServiceCancel) {
                PreServiceCancel preServiceCancel = (PreServiceCancel) other;
                // localSessionId is compared with a direct equals call, so it must be non-null.
                // The context and backend id are compared null-tolerantly.
                if (this.localSessionId.equals(preServiceCancel.localSessionId) && Intrinsics.areEqual(this.sessionContext, preServiceCancel.sessionContext) && Intrinsics.areEqual(this.backendSessionId, preServiceCancel.backendSessionId) && this.requiresVerificationAbort == preServiceCancel.requiresVerificationAbort) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses 31-based chaining in field order, where a null context or backend id contributes 0.
        // For example, with both null the hash is hash(local)*31*31*31 plus Boolean.hashCode of
        // the flag.
        int iHashCode = this.localSessionId.hashCode() * 31;
        RecoverableSession recoverableSession = this.sessionContext;
        int iHashCode2 = (iHashCode + (recoverableSession == null ? 0 : recoverableSession.hashCode())) * 31;
        String str = this.backendSessionId;
        return Boolean.hashCode(this.requiresVerificationAbort) + ((iHashCode2 + (str != null ? str.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PreServiceCancel(localSessionId=");
        sb.append(this.localSessionId);
        sb.append(", sessionContext=");
        sb.append(this.sessionContext);
        sb.append(", backendSessionId=");
        sb.append(this.backendSessionId);
        sb.append(", requiresVerificationAbort=");
        return LogUtils.appendAndClose(sb, this.requiresVerificationAbort, ')');
    }
}
