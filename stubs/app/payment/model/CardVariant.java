// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.payment.model;

import cards.CardBrand;

/** The details of a plain card (as opposed to another kind of card payment method). */
public final class CardVariant {
    public final CardBrand brand;
    public final String last4;

    public CardVariant(CardBrand brand, String last4) {
        this.brand = brand;
        this.last4 = last4;
    }
}
