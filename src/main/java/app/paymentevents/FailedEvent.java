package app.paymentevents;

/** The payment failed with cause. */
public final class FailedEvent implements PaymentEvent {
    public final Throwable cause;

    public FailedEvent(Throwable cause) {
        this.cause = cause;
    }
}
