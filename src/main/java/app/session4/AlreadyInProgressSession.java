/*
 * A SessionUtils value that pairs a local session id with the wall-clock time of its construction.
 * Equality, hash and text all use both fields, so two instances for the same id are equal only if
 * they were created in the same millisecond.
 */
package app.session4;

import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AlreadyInProgressSession extends SessionUtils {

    public final String localSessionId;

    public final long createdAtMs;

    public AlreadyInProgressSession(String localSessionId) {
        this.localSessionId = localSessionId;
        // Taken from the wall clock at construction; it is not a constructor argument, so callers
        // can't set or copy it.
        this.createdAtMs = System.currentTimeMillis();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlreadyInProgressSession)) {
            return false;
        }
        AlreadyInProgressSession alreadyInProgressSession = (AlreadyInProgressSession) obj;
        return Intrinsics.areEqual(this.localSessionId, alreadyInProgressSession.localSessionId) && this.createdAtMs == alreadyInProgressSession.createdAtMs;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the id's hash plus the timestamp's Long.hashCode, over the same two
        // fields that equals compares.
        return Long.hashCode(this.createdAtMs) + (this.localSessionId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // createdAtMs is printed under the label timestamp.
        StringBuilder append = new StringBuilder("AlreadyInProgress(localSessionId=").append(this.localSessionId).append(", timestamp=");
        return HashUtils.appendAndClose(append, this.createdAtMs, ')');
    }

}
