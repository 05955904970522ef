// Stand-in for a payment SDK type (Stripe), not the real SDK.
package payments;

import com.stripe.android.model.StripeIntent;

/** A setup intent: its status. */
public final class SetupIntent implements PaymentResult {
    public final StripeIntent.Status status;

    public SetupIntent(StripeIntent.Status status) {
        this.status = status;
    }
}
