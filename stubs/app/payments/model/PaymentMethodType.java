// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.payments.model;

/** A payment method type and its code. */
public enum PaymentMethodType {
    Card("card");

    public final String code;

    PaymentMethodType(String code) {
        this.code = code;
    }
}
