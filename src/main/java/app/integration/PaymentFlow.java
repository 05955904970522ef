package app.integration;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.z_2;

import app.core4.TaggedHolder;
import app.payment.PaymentDispatcher;
import app.paymentlauncher.PaymentLauncher;
import app.paymentlauncher.PaymentResultHandler;
import app.session2.ResultCallbackAdapter;
import binding.ActivityContext;
import params.PaymentConfirmation;
import params.SetupConfirmation;
import stripe.StripeApi;

/**
 * The headless fragment that carries one payment or setup confirmation (or next action) while it
 * runs: the activity it runs in, the payments API, the keys, the client secrets and parameters,
 * and the holder that gets the result. It removes itself once the result is in.
 */
public final class PaymentFlow extends z_2 {
    public ActivityContext context;
    public StripeApi stripe;
    public String apiKey;
    public String accountId;
    public TaggedHolder promise;
    public String paymentClientSecret;
    public PaymentConfirmation paymentParams;
    public String setupClientSecret;
    public SetupConfirmation setupParams;
    public String nextActionPaymentClientSecret;
    public String nextActionSetupClientSecret;

    /**
     * Once created, starts the payment launcher on the flow it was given: a payment's or a setup's
     * confirmation (secret and parameters), else a payment's or a setup intent's next action; the
     * launcher's result goes to the dispatcher (PaymentDispatcher mode 0), which answers the holder.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PaymentLauncher launcher = new PaymentLauncher(stripe, accountId, new ResultCallbackAdapter(
                new PaymentResultHandler(new PaymentDispatcher(this, 0)), 4));
        if (paymentClientSecret != null && paymentParams != null) {
            launcher.confirm(paymentParams);
        } else if (setupClientSecret != null && setupParams != null) {
            launcher.confirm(setupParams);
        } else if (nextActionPaymentClientSecret != null) {
            launcher.handleNextActionForPaymentIntent(nextActionPaymentClientSecret);
        } else if (nextActionSetupClientSecret != null) {
            launcher.handleNextActionForSetupIntent(nextActionSetupClientSecret);
        }
    }

    /** Removes this fragment from the activity's fragment manager, when there is an activity. */
    public final void removeFragment(ActivityContext activityContext) {
        FragmentActivity activity = activityContext != null ? activityContext.activity : null;
        if (activity == null || !isAdded()) {
            return;
        }
        activity.getSupportFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
