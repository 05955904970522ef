package app.integration;

import java.util.HashMap;
import java.util.Map;

import app.effect.internal.BillingDetailsMapper;
import app.effect.internal.PaymentResults;
import model.SetupIntentModel;

/**
 * Answers a Google Pay call's promise with the setup intent retrieved after the payment method
 * was set up (under "setupIntent"), or with the failure.
 */
public final class SetupIntentCallback implements lf.L_2.ResultCallback {
    public final h5.u_2 promise;
    public final int kind;

    public SetupIntentCallback(h5.u_2 promise, int kind) {
        this.promise = promise;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        Map map = new HashMap();
        map.put("setupIntent", BillingDetailsMapper.setupIntentToMap((SetupIntentModel) result));
        promise.w(map);
    }

    @Override
    public void onError(Exception error) {
        promise.w(PaymentResults.createErrorFromThrowable(gf.e_2.Failed.toString(), error));
    }
}
