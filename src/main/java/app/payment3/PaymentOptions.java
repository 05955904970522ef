package app.payment3;

/** Options of a payment step; enabled tells whether it may be used. */
public final class PaymentOptions {
    public final boolean enabled;

    public PaymentOptions(boolean enabled) {
        this.enabled = enabled;
    }
}
