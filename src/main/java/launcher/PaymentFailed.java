package launcher;

/** The payment's next action failed with error. */
public final class PaymentFailed extends PaymentOutcome {
    public final Throwable error;

    public PaymentFailed(Throwable error) {
        this.error = error;
    }
}
