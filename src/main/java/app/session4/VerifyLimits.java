/*
 * Value holding two optional limits, for pending sessions and offline videos, where either may be
 * null.
 */
package app.session4;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyLimits {

    public final Integer maxPendingSessions;
    public final Integer maxOfflineVideos;


    public VerifyLimits(Integer maxPendingSessions, Integer maxOfflineVideos) {
        this.maxPendingSessions = maxPendingSessions;
        this.maxOfflineVideos = maxOfflineVideos;
    }

    /**
     * Leaves maxPendingSessions null, so VerifyLimits(5) equals VerifyLimits(null, 5).
     */
    public VerifyLimits( Integer maxOfflineVideos) {
        this(null, maxOfflineVideos);
    }



    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof VerifyLimits other)) return false;

        // areEqual treats two nulls as equal and a null against a value as unequal.
        if (!Intrinsics.areEqual(maxPendingSessions, other.maxPendingSessions)) return false;
        if (!Intrinsics.areEqual(maxOfflineVideos, other.maxOfflineVideos)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // A null field contributes 0. For example, VerifyLimits(null, 5) hashes to 0 * 31 + 5 = 5,
        // since an Integer hashes to its own value.
        int result = maxPendingSessions != null ? maxPendingSessions.hashCode() : 0;
        result = 31 * result + (maxOfflineVideos != null ? maxOfflineVideos.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "VerifyLimits(" +
                "maxPendingSessions=" + maxPendingSessions + ", " +
                "maxOfflineVideos=" + maxOfflineVideos +
                ')';
    }
}
