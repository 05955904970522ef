/*
 * An UploadResultBase value naming one local session id. The constructor throws on null, and
 * equality, hash and text depend on the id alone.
 */
package app.session4;

import kotlin.jvm.internal.Intrinsics;
import app.common.view.AppUtils;

public final class SkipEvent extends UploadResultBase {
    public final String localSessionId;

    public SkipEvent(String localSessionId) {
        Intrinsics.checkNotNullParameter(localSessionId, "localSessionId");
        this.localSessionId = localSessionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SkipEvent)) {
            return false;
        }
        SkipEvent skipEvent = (SkipEvent) obj;
        // Two events are equal exactly when their session ids are equal strings.
        return Intrinsics.areEqual(this.localSessionId, skipEvent.localSessionId);
    }

    @Override
    public final int hashCode() {
        return this.localSessionId.hashCode();
    }

    @Override
    public final String toString() {
        // An id of s1 prints as Skip(localSessionId=s1).
        return AppUtils.appendChar(new StringBuilder("Skip(localSessionId="), this.localSessionId, ')');
    }
}
