/*
 * The published state of a failed payment, with the same cause, message and details fields as
 * FailedResult.
 */
package payment;

public final class PaymentFailedState implements PaymentState {
    public final Throwable cause;
    public final String message;
    public final Object details;

    public PaymentFailedState(Throwable cause, String message, Object details) {
        this.cause = cause;
        this.message = message;
        this.details = details;
    }
}
