/*
 * A SessionUtils subtype that records the id of a session already in progress. It is compared,
 * hashed and printed by that id alone.
 */
package app.session4;

import app.text.StringUtils;

public final class AlreadyInProgress extends SessionUtils {
    public final String sessionId;

    public AlreadyInProgress(String sessionId) {
        this.sessionId = sessionId;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AlreadyInProgress) {
                AlreadyInProgress state = (AlreadyInProgress)other;
                if (Ul.l.a(this.sessionId, state.sessionId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        // Calls sessionId.hashCode directly, so a null id throws NullPointerException here.
        return this.sessionId.hashCode();
    }

    public final String toString() {
        // The text begins with "AlreadyInProgress(sessionId=", and the id and ')' are handed to
        // StringUtils.appendAndClose.
        return StringUtils.appendAndClose(new StringBuilder("AlreadyInProgress(sessionId="), this.sessionId, ')');
    }
}
