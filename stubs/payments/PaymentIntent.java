// Stand-in for a payment SDK type (Stripe), not the real SDK.
package payments;

import com.stripe.android.model.StripeIntent;

/** A payment intent: its status, how its next action is confirmed, its client secret and payment method. */
public final class PaymentIntent implements PaymentResult {
    public final StripeIntent.Status status;
    public final StripeIntent.NextActionType nextActionType;
    public final String clientSecret;
    public final String paymentMethodId;

    public PaymentIntent(StripeIntent.Status status, StripeIntent.NextActionType nextActionType, String clientSecret, String paymentMethodId) {
        this.status = status;
        this.nextActionType = nextActionType;
        this.clientSecret = clientSecret;
        this.paymentMethodId = paymentMethodId;
    }
}
