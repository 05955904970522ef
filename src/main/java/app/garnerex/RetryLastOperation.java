/*
 * MusicBrowserAction that wraps another GarneRexEvent to run it again. Equality and hash come from
 * that wrapped action, so retries of equal actions are equal.
 */
package app.garnerex;

import app.common.kotlin.Intrinsics;
import com.google.android.gms.internal.mlkit_vision_face_bundled.MusicBrowserAction;

public final class RetryLastOperation extends MusicBrowserAction {
    public final GarneRexEvent action;

    public RetryLastOperation(GarneRexEvent actionToRetry) {
        this.action = actionToRetry;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RetryLastOperation)) {
            return false;
        }
        RetryLastOperation retryLastOperation = (RetryLastOperation) other;
        if (!Intrinsics.areEqual(this.action, retryLastOperation.action)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constructor does not check for null, and this line dereferences the action.
        return this.action.hashCode();
    }

    @Override
    public final String toString() {
        return "RetryLastOperation(actionToRetry=" + this.action + ")";
    }
}
