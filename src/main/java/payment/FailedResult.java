package payment;

/** The payment failed: the cause, the message shown and the details. */
public final class FailedResult implements PaymentResult {
    public final Throwable cause;
    public final String message;
    public final Object details;

    public FailedResult(Throwable cause, String message, Object details) {
        this.cause = cause;
        this.message = message;
        this.details = details;
    }
}
