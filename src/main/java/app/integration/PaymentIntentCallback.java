package app.integration;

import java.util.HashMap;
import java.util.Map;

import app.effect.internal.BillingDetailsMapper;
import app.effect.internal.PaymentResults;
import model.PaymentIntentModel;

/**
 * Answers a Google Pay call's promise with the payment intent retrieved after the payment
 * (under "paymentIntent"), or with the failure.
 */
public final class PaymentIntentCallback implements lf.L_2.ResultCallback {
    public final h5.u_2 promise;
    public final int kind;

    public PaymentIntentCallback(h5.u_2 promise, int kind) {
        this.promise = promise;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        Map map = new HashMap();
        map.put("paymentIntent", BillingDetailsMapper.paymentIntentToMap((PaymentIntentModel) result));
        promise.w(map);
    }

    @Override
    public void onError(Exception error) {
        promise.w(PaymentResults.createErrorFromThrowable(gf.e_2.Failed.toString(), error));
    }
}
