package paymentsheet;

import config.PaymentConfig;

/** The state of a payment screen, made from its configuration. */
public final class PaymentState {
    public final PaymentConfig config;

    public PaymentState(PaymentConfig config) {
        this.config = config;
    }
}
