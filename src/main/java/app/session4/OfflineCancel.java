/*
 * Value object for an offline cancellation keyed by a local session id and an optional backend id.
 * Through Descriptor it reports the backend id as the name and the local id as the category, and
 * equality covers both ids.
 */
package app.session4;

import kotlin.jvm.internal.Intrinsics;
import app.text.StringUtils;

public final class OfflineCancel extends Descriptor {
    public final String localSessionId;
    public final String backendSessionId;

    public OfflineCancel(String localSessionId, String backendSessionId) {
        this.localSessionId = localSessionId;
        this.backendSessionId = backendSessionId;
    }

    @Override
    public final String getName() {
        // May be null; hashCode maps a null backend id to 0.
        return this.backendSessionId;
    }

    @Override
    public final String getCategory() {
        return this.localSessionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OfflineCancel)) {
            return false;
        }
        OfflineCancel offlineCancel = (OfflineCancel) other;
        // Both ids use null-tolerant equality, so two cancels with equal local ids and null
        // backend ids are equal.
        if (!Intrinsics.areEqual(this.localSessionId, offlineCancel.localSessionId) || !Intrinsics.areEqual(this.backendSessionId, offlineCancel.backendSessionId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // localSessionId must be non-null here. A null backendSessionId adds 0, giving a hash of
        // 31 times the local id's hash.
        int iHashCode = this.localSessionId.hashCode() * 31;
        String str = this.backendSessionId;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OfflineCancel(localSessionId=");
        sb.append(this.localSessionId);
        sb.append(", backendSessionId=");
        return StringUtils.appendAndClose(sb, this.backendSessionId, ')');
    }
}
