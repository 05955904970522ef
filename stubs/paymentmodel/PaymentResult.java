// Stand-in for a Stripe SDK internal class (Stripe SDK, not served), not the real SDK.
// A payment or setup intent as a payment outcome reads it: with its next action and
// confirmation details.
package paymentmodel;

import com.stripe.android.model.StripeIntent;

public interface PaymentResult extends StripeIntent {
    Object getNextAction();

    ConfirmationDetails getConfirmationDetails();
}
