/*
 * Value object for a failed recording state, pairing a required ErrorCode with an optional
 * message. Equality, hashing and the text form all derive from these two fields alone.
 */
package app.session4;

import app.text.StringUtils;

public final class FailedState extends RecordingState2 {
    public final ErrorCode reason;
    public final String message;

    public FailedState(ErrorCode reason, String message) {
        Ul.l.f(reason, "reason");
        this.reason = reason;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailedState)) {
            return false;
        }
        FailedState failedState = (FailedState) other;
        // reason is compared by identity, and message by value, with null allowed on either side.
        if (this.reason != failedState.reason) {
            return false;
        }
        return Ul.l.a(this.message, failedState.message);
    }

    @Override
    public final int hashCode() {
        // Combines the two fields with a multiplier of 31, and a null message contributes 0.
        int hash = this.reason.hashCode() * 31;
        String message = this.message;
        return hash + (message == null ? 0 : message.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Failed(reason=");
        sb.append(this.reason);
        sb.append(", message=");
        // The text ends with the message followed by a closing parenthesis.
        return StringUtils.appendWithSuffix(sb, this.message, ')');
    }
}
