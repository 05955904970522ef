package app.paymentlauncher;

/** The next action failed with throwable. */
public final class PaymentError extends PaymentResult {
    public final Throwable throwable;

    public PaymentError(Throwable throwable) {
        this.throwable = throwable;
    }
}
