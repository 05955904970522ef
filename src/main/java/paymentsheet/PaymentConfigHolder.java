package paymentsheet;

import config.PaymentConfig;

/** Makes the payment configuration from its source on demand: factory applied to source. */
public final class PaymentConfigHolder {
    public final Factory factory;
    public final Object source;

    public PaymentConfigHolder(Factory factory, Object source) {
        this.factory = factory;
        this.source = source;
    }

    /** Makes a payment configuration from a source. */
    public interface Factory {
        PaymentConfig create(Object source);
    }
}
