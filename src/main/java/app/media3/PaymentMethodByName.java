package app.media3;

/** A saved payment method, by the name it was stored under. */
public final class PaymentMethodByName extends PaymentMethod {
    public final String name;

    public PaymentMethodByName(String name) {
        this.name = name;
    }
}
