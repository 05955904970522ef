package app.payment3;

/** Settings of the payment at hand that the sheet reads; value is what they hold. */
public final class PaymentSettings {
    public final Object value;

    public PaymentSettings(Object value) {
        this.value = value;
    }
}
