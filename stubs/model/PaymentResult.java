// Stand-in for the Stripe Android SDK (not part of this build): a payment or setup intent as a launcher's result carries it (its status).
package model;

import com.stripe.android.model.StripeIntent;

public interface PaymentResult {
    StripeIntent.Status getStatus();
}
