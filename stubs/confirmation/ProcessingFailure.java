// Stand-in for a payment SDK type (Stripe), not the real SDK.
package confirmation;

import com.stripe.android.model.StripeIntent;

/** The setup intent's status does not allow confirming it. */
public final class ProcessingFailure extends ConfirmationFailure {
    public final StripeIntent.Status status;

    public ProcessingFailure(StripeIntent.Status status) {
        super("The setup intent is " + status);
        this.status = status;
    }
}
