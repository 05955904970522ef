// Stand-in for a Stripe SDK internal class (Stripe SDK, not served), not the real SDK.
// The payment succeeded, with its intent.
package outcome;

import paymentmodel.PaymentResult;

public final class PaymentSuccess extends PaymentOutcome {
    public final PaymentResult intent;

    public PaymentSuccess(PaymentResult intent) {
        this.intent = intent;
    }
}
