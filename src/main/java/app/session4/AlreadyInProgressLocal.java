/*
 * A ResultBase value that carries one local id and compares, hashes and prints itself by that id
 * alone.
 */
package app.session4;

import kotlin.jvm.internal.Intrinsics;
import app.common.view.AppUtils;

public final class AlreadyInProgressLocal extends ResultBase {
    public final String localId;

    public AlreadyInProgressLocal(String localId) {
        this.localId = localId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlreadyInProgressLocal)) {
            return false;
        }
        AlreadyInProgressLocal alreadyInProgressLocal = (AlreadyInProgressLocal) obj;
        // Intrinsics.areEqual also treats two null ids as equal.
        return Intrinsics.areEqual(this.localId, alreadyInProgressLocal.localId);
    }

    @Override
    public final int hashCode() {
        return this.localId.hashCode();
    }

    @Override
    public final String toString() {
        // The printed name is AlreadyInProgress rather than the class name, so an id of abc gives
        // AlreadyInProgress(localId=abc).
        return AppUtils.appendChar(new StringBuilder("AlreadyInProgress(localId="), this.localId, ')');
    }
}
