/*
 * Value describing a failed verification for an app key: the reason, an error message, whether a
 * retry is allowed, and a creation time. The constructor reads the timestamp from the clock, and
 * that timestamp is part of both equality and hashing. Two failures built from the same arguments
 * at different milliseconds are therefore unequal.
 */
package app.session4;

import support.ObjectHelpers;

public final class VerificationFailure extends RecordingHelper {
    public final String appKey;

    public final String reason;

    public final String errorMessage;

    public final boolean retryable;
    public final long timestamp;

    public VerificationFailure(boolean retryable, String appKey, String reason, String errorMessage) {
        this.appKey = appKey;
        this.reason = reason;
        this.errorMessage = errorMessage;
        this.retryable = retryable;
        timestamp = System.currentTimeMillis();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VerificationFailure)) {
            return false;
        } else {
            VerificationFailure that = (VerificationFailure) other;
            if (!Ul.l.a(appKey, that.appKey)) {
                return false;
            } else if (!Ul.l.a(reason, that.reason)) {
                return false;
            } else if (!Ul.l.a(errorMessage, that.errorMessage)) {
                return false;
            } else if (retryable != that.retryable) {
                return false;
            } else {
                return timestamp == that.timestamp;
            }
        }
    }

    @Override
    public int hashCode() {
        // appKey.hashCode() is called directly, so hashing needs a non-null appKey, while a null
        // errorMessage contributes 0.
        int result = SessionUtils.hashString(appKey.hashCode() * 31, reason);
        String message = errorMessage;
        result = SessionUtils.encodeFlag((result + (message == null ? 0 : message.hashCode())) * 31, retryable);
        // The timestamp is folded in last with Long.hashCode, which mixes its high and low 32
        // bits.
        return Long.hashCode(timestamp) + result;
    }

    @Override
    public String toString() {
        // Prints the type as VerificationFailed rather than the class name.
        return ObjectHelpers.appendLongAndClose(new StringBuilder("VerificationFailed(appKey=").append(appKey)
                .append(", reason=").append(reason).append(", errorMessage=").append(errorMessage)
                .append(", retryable=").append(retryable).append(", timestamp="), timestamp, ')');
    }
}
