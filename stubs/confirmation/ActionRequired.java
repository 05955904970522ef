// Stand-in for a payment SDK type (Stripe), not the real SDK.
package confirmation;

import com.stripe.android.model.StripeIntent;

/** The intent's next action is not confirmed automatically. */
public final class ActionRequired extends ConfirmationFailure {
    public final StripeIntent.NextActionType nextActionType;

    public ActionRequired(StripeIntent.NextActionType nextActionType) {
        super("The intent's next action is " + nextActionType);
        this.nextActionType = nextActionType;
    }
}
