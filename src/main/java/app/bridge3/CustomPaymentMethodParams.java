package app.bridge3;

/** A custom payment method, named by its id. */
public final class CustomPaymentMethodParams {
    public final String id;

    public CustomPaymentMethodParams(String id) {
        this.id = id;
    }
}
