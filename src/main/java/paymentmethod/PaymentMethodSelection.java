package paymentmethod;

/** A picked payment method (its code). */
public final class PaymentMethodSelection {
    public final String code;

    public PaymentMethodSelection(String code) {
        this.code = code;
    }
}
