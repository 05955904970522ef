// Stand-in for the Stripe Android SDK's payment launcher (the SDK is not served), not the real SDK: payments
// answer unpaid.
package app.paymentlauncher;

import app.session2.ResultCallbackAdapter;
import dispatch.ResultListener;
import failures.RequestFailure;
import results.ResultModel;
import stripe.StripeApi;

import java.util.Collections;

/**
 * Handles a payment intent's next action: it fetches the intent from the payments API, whose
 * stand-in refuses, so the callback gets the failure (a PaymentError); an intent that came back
 * would be handed on as a PaymentAction.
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

    public void handleNextActionForPaymentIntent(String clientSecret) {
        stripe.execute(new ResultListener() {
            @Override
            public void handleResult(ResultModel result) {
                callback.onResult(new PaymentAction(result));
            }

            @Override
            public void handleError(RequestFailure failure) {
                callback.onResult(new PaymentError(failure));
            }
        }, new api.StripeApi(stripe, clientSecret, accountId, Collections.singletonList("payment_method"), null, 0));
    }
}
