// Stand-in for a payment SDK type (Stripe), not the real SDK.
package confirmation;

import com.stripe.android.model.StripeIntent;

/** The payment intent's status does not allow confirming it. */
public final class StatusFailure extends ConfirmationFailure {
    public final StripeIntent.Status status;

    public StatusFailure(StripeIntent.Status status) {
        super("The payment intent is " + status);
        this.status = status;
    }
}
