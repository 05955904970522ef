// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.payment.model;

/** A saved payment method's details: its type and the details of that type (a CardVariant for a card). */
public final class PaymentDetails {
    public final CardType cardType;
    public final Object variant;

    public PaymentDetails(CardType cardType, Object variant) {
        this.cardType = cardType;
        this.variant = variant;
    }
}
