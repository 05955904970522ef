package app.paymentresult;

/** The payment failed with cause. */
public final class PaymentFailed implements PaymentOutcome {
    public final Throwable cause;

    public PaymentFailed(Throwable cause) {
        this.cause = cause;
    }
}
