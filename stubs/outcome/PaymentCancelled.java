// Stand-in for a Stripe SDK internal class (Stripe SDK, not served), not the real SDK.
// The customer cancelled the payment.
package outcome;

public final class PaymentCancelled extends PaymentOutcome {
    public static final PaymentCancelled INSTANCE = new PaymentCancelled();

    private PaymentCancelled() {
    }
}
