package integration;

import com.stripe.android.model.StripeIntent;

// Ordinal lookup table used by the setup result's switch over StripeIntent.NextActionType
// (app.bridge3.BridgeAdapter.handleResult): 1-5 are answered with the intent, 6-13 as canceled.
// The payment SDK's stand-in knows no next-action type of either group, so every slot stays 0,
// which no case matches.
public abstract class NextActionSwitchMap {
    public static final int[] $SwitchMap$com$stripe$android$model$StripeIntent$NextActionType =
            new int[StripeIntent.NextActionType.values().length];
}
