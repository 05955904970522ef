package handlers;

import java.util.Map;

import app.effect.internal.PaymentResults;
import app.integration.PaymentFlow;
import dispatch.ResultListener;
import errors.ErrorType;
import failures.RequestFailure;
import nativebridge.ResultMap;
import results.ResultModel;

/**
 * Answers a payment flow's promise with the payment intent retrieved after its next action
 * (kind 10), or with the failure, and then removes the flow's fragment.
 */
public final class PaymentCallback implements ResultListener {
    public final PaymentFlow flow;
    public final int kind;

    public PaymentCallback(PaymentFlow flow, int kind) {
        this.flow = flow;
        this.kind = kind;
    }

    @Override
    public void handleResult(ResultModel result) {
        Map<String, Object> map = new ResultMap();
        map.put("paymentIntent", result);
        flow.promise.postMessage(map);
        flow.removeFragment(flow.context);
    }

    @Override
    public void handleError(RequestFailure failure) {
        flow.promise.postMessage(PaymentResults.errorFromException(failure, ErrorType.Failed.toString()));
        flow.removeFragment(flow.context);
    }
}
