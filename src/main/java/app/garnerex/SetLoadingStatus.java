/*
 * MusicBrowserAction carrying a required GenerationState, equal exactly when the statuses are
 * equal. LoadingStatusState prints the same text.
 */
package app.garnerex;

import app.common.kotlin.Intrinsics;
import app.common.view.GenerationState;
import com.google.android.gms.internal.mlkit_vision_face_bundled.MusicBrowserAction;

public final class SetLoadingStatus extends MusicBrowserAction {
    public final GenerationState status;

    public SetLoadingStatus(GenerationState status) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetLoadingStatus)) {
            return false;
        }
        return Intrinsics.areEqual(this.status, ((SetLoadingStatus) obj).status);
    }

    @Override
    public final int hashCode() {
        return this.status.hashCode();
    }

    @Override
    public final String toString() {
        // Shares this prefix with LoadingStatusState.toString, so the two read identically in
        // logs.
        return "SetLoadingStatus(status=" + this.status + ")";
    }
}
