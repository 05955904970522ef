/*
 * A FailureBase value with a reason, an optional message, a retryable flag and an optional
 * exception. A bit mask in the constructor replaces omitted arguments with defaults. equals,
 * hashCode and toString cover all four fields.
 */
package app.session4;

public final class ReasonedFailure extends FailureBase {
    public final FailureReason reason;
    public final String message;
    public final boolean retryable;
    /**
     * Declared as Throwable, but only ever set from the constructor's Exception argument or to
     * null.
     */
    public final Throwable exception;

    public ReasonedFailure(final FailureReason reason, final String message, final boolean retryable, final Exception exception, final int mask) {
        super();
        // Bits of mask select default values for omitted arguments
        boolean retryableValue = (mask & 4) != 0 ? true : retryable;
        // Bit 0x10 discards the passed exception and stores null. No other bits of mask are read.
        Exception exceptionValue = (mask & 0x10) != 0 ? null : exception;
        this.reason = reason;
        this.message = message;
        this.retryable = retryableValue;
        this.exception = exceptionValue;
    }


    public int hashCode() {
        // message and exception may be null and then count as 0. reason is dereferenced, so a null
        // reason throws.
        int result = this.reason.hashCode() * 31;
        result = SessionUtils.encodeFlag((result + (this.message == null ? 0 : this.message.hashCode())) * 31, this.retryable) * 31;
        return result + (this.exception == null ? 0 : this.exception.hashCode());
    }

    public boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof ReasonedFailure) {
                final ReasonedFailure reasonedFailure = (ReasonedFailure) other;
                // reason is compared by reference, not with equals.
                if (this.reason != reasonedFailure.reason) {
                    return false;
                }

                if (!Ul.l.a(this.message, reasonedFailure.message)) {
                    return false;
                }

                if (this.retryable != reasonedFailure.retryable) {
                    return false;
                }


                return Ul.l.a(this.exception, reasonedFailure.exception);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public String toString() {
        // The retryAfterSeconds entry is fixed text, because no field holds such a value.
        StringBuilder stringBuilder = new StringBuilder()
                .append("Failure(reason=")
                .append(this.reason)
                .append(", message=")
                .append(this.message)
                .append(", retryable=")
                .append(this.retryable)
                .append(", retryAfterSeconds=null")
                .append(", exception=")
                .append(this.exception)
                .append(")");

        return stringBuilder.toString();
    }
}
