// Stand-in for a Stripe SDK internal class (Stripe SDK, not served), not the real SDK.
// The payment failed with an error.
package outcome;

public final class PaymentFailed extends PaymentOutcome {
    public final Throwable error;

    public PaymentFailed(Throwable error) {
        this.error = error;
    }
}
