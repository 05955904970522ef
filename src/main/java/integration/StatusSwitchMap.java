package integration;

import com.stripe.android.model.StripeIntent;

// Ordinal lookup table used by the setup result's switch over StripeIntent.Status
// (app.bridge3.BridgeAdapter.handleResult): 1-4 answered with the intent, 5 looks at the next
// action, 6 reports Failed, 7 reports Canceled.
public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$com$stripe$android$model$StripeIntent$Status;

    static {
        int[] values = new int[StripeIntent.Status.values().length];
        values[StripeIntent.Status.Succeeded.ordinal()] = 1;
        values[StripeIntent.Status.Processing.ordinal()] = 2;
        values[StripeIntent.Status.RequiresConfirmation.ordinal()] = 3;
        values[StripeIntent.Status.RequiresCapture.ordinal()] = 4;
        values[StripeIntent.Status.RequiresAction.ordinal()] = 5;
        values[StripeIntent.Status.RequiresPaymentMethod.ordinal()] = 6;
        values[StripeIntent.Status.Canceled.ordinal()] = 7;
        $SwitchMap$com$stripe$android$model$StripeIntent$Status = values;
    }
}
