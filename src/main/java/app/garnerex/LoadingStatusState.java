/*
 * State that wraps a required GenerationState and is equal to another LoadingStatusState exactly
 * when the statuses are equal. Its string form begins with SetLoadingStatus, the same text as the
 * SetLoadingStatus class, so logs cannot tell the two apart.
 */
package app.garnerex;

import app.common.kotlin.Intrinsics;
import app.common.view.GenerationState;

public final class LoadingStatusState extends AnimationSettings {
    public final GenerationState status;

    public LoadingStatusState(GenerationState status) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadingStatusState)) {
            return false;
        }
        return Intrinsics.areEqual(this.status, ((LoadingStatusState) other).status);
    }

    @Override
    public final int hashCode() {
        return this.status.hashCode();
    }

    @Override
    public final String toString() {
        return "SetLoadingStatus(status=" + this.status + ")";
    }
}
