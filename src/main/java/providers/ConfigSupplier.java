package providers;

import config.PaymentConfig;

/** Supplies the payment configuration; kind names the value taken from it. */
public final class ConfigSupplier implements ValueProvider {
    public final PaymentConfig config;
    public final int kind;

    public ConfigSupplier(PaymentConfig config, int kind) {
        this.config = config;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return config;
    }
}
