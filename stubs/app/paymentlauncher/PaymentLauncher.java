// Stand-in for the Stripe Android SDK's payment launcher (the SDK is not served), not the real SDK: payments
// answer unpaid.
package app.paymentlauncher;

import app.session2.ResultCallbackAdapter;
import dispatch.ResultListener;
import failures.RequestFailure;
import params.PaymentConfirmation;
import params.SetupConfirmation;
import results.ResultModel;
import stripe.StripeApi;

import java.util.Collections;

/**
 * Confirms a payment or setup intent, or handles its next action: each goes to the payments API,
 * whose stand-in refuses, so the callback gets the failure (a PaymentError); an intent that came
 * back would be handed on as a PaymentAction.
 */
public final class PaymentLauncher {
    private final StripeApi stripe;
    private final String accountId;
    private final ResultCallbackAdapter callback;

    public PaymentLauncher(StripeApi stripe, String accountId, ResultCallbackAdapter callback) {
        this.stripe = stripe;
        this.accountId = accountId;
        this.callback = callback;
    }

    public void confirm(PaymentConfirmation params) {
        request(null, 0);
    }

    public void confirm(SetupConfirmation params) {
        request(null, 1);
    }

    public void handleNextActionForPaymentIntent(String clientSecret) {
        request(clientSecret, 0);
    }

    public void handleNextActionForSetupIntent(String clientSecret) {
        request(clientSecret, 1);
    }

    // kind 0 a payment intent, 1 a setup intent (api.StripeApi's kind).
    private void request(String clientSecret, int kind) {
        stripe.execute(new ResultListener() {
            @Override
            public void handleResult(ResultModel result) {
                callback.onResult(new PaymentAction(result));
            }

            @Override
            public void handleError(RequestFailure failure) {
                callback.onResult(new PaymentError(failure));
            }
        }, new api.StripeApi(stripe, clientSecret, accountId, Collections.singletonList("payment_method"), null, kind));
    }
}
