package results;

import payments.PaymentResult;

/**
 * Hears results: a payment's authorization, and the call of a remote service with the client
 * and the source its result is given through.
 */
public interface ResultCallback {
    void onPaymentAuthorized(PaymentResult result);

    void accept(Object client, Object resultSource);
}
