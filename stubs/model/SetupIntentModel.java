package model;

import com.stripe.android.model.StripeIntent;

import results.ResultModel;

/**
 * Stand-in for the payment SDK's setup intent (the SDK is not part of this build): its status and
 * last error and the type of its next action, as the payment flow reads them.
 */
public class SetupIntentModel implements ResultModel, PaymentResult {
    public SetupError lastError;
    public StripeIntent.Status status;
    public StripeIntent.NextActionType nextActionType;

    public StripeIntent.NextActionType getNextActionType() {
        return nextActionType;
    }

    @Override
    public StripeIntent.Status getStatus() {
        return status;
    }
}
