package yh;

/** The outcome of a payment attempt and, for a failure, its cause. */
public final class PaymentResult {
    public final Outcome outcome;
    public final Throwable cause;

    public PaymentResult(Outcome outcome, Throwable cause) {
        this.outcome = outcome;
        this.cause = cause;
    }
}
