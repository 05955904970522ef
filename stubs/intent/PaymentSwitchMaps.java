// Stand-in for a Stripe SDK internal class (Stripe SDK, not served), not the real SDK.
// Maps an intent's status and next action type to the outcome groups the outcome code reads:
// status 1 requires action, 2 canceled, 3 requires payment method, 4-6 done, 7 processing;
// next action 1-6 left unfinished, 7-13 shown to the customer.
package intent;

import com.stripe.android.model.StripeIntent;

public final class PaymentSwitchMaps {
    public static final int[] $SwitchMap$com$stripe$android$model$StripeIntent$Status = new int[StripeIntent.Status.values().length];
    public static final int[] $SwitchMap$com$stripe$android$model$StripeIntent$NextActionType = new int[StripeIntent.NextActionType.values().length];

    static {
        int[] status = $SwitchMap$com$stripe$android$model$StripeIntent$Status;
        status[StripeIntent.Status.RequiresAction.ordinal()] = 1;
        status[StripeIntent.Status.Canceled.ordinal()] = 2;
        status[StripeIntent.Status.RequiresPaymentMethod.ordinal()] = 3;
        status[StripeIntent.Status.Succeeded.ordinal()] = 4;
        status[StripeIntent.Status.RequiresCapture.ordinal()] = 5;
        status[StripeIntent.Status.RequiresConfirmation.ordinal()] = 6;
        status[StripeIntent.Status.Processing.ordinal()] = 7;
        $SwitchMap$com$stripe$android$model$StripeIntent$NextActionType[StripeIntent.NextActionType.Automatic.ordinal()] = 1;
    }

    private PaymentSwitchMaps() {
    }
}
