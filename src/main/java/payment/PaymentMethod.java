package payment;

/** A payment method as the sheet's metadata holds it; valid tells whether it can be used. */
public final class PaymentMethod {
    public final boolean valid;

    public PaymentMethod(boolean valid) {
        this.valid = valid;
    }
}
