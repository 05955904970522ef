// Stand-in for the Stripe Android SDK (not part of this build): a payment intent (its status).
package model;

import com.stripe.android.model.StripeIntent;

public class PaymentIntentModel implements PaymentResult {
    public StripeIntent.Status status;

    @Override
    public StripeIntent.Status getStatus() {
        return status;
    }
}
