// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.cardform;

import app.paymentsheet.handler.BillingInput;
import cards.CardBrand;

/** The card form's state: its field values, the billing input and the card brand chosen. */
public final class CardFormState {
    public final Object card;
    public final boolean complete;
    public final BillingInput billing;
    public final CardBrand brand;
    public final Object error;
    public final boolean saveForLater;

    public CardFormState(Object card, boolean complete, BillingInput billing, CardBrand brand, Object error, boolean saveForLater) {
        this.card = card;
        this.complete = complete;
        this.billing = billing;
        this.brand = brand;
        this.error = error;
        this.saveForLater = saveForLater;
    }

    /** A copy with the given values; a set bit of mask (1 card ... 32 saveForLater) keeps that field of state. */
    public static CardFormState copy(CardFormState state, Object card, boolean complete, BillingInput billing, CardBrand brand, Object error, boolean saveForLater, int mask) {
        return new CardFormState(
                (mask & 1) != 0 ? state.card : card,
                (mask & 2) != 0 ? state.complete : complete,
                (mask & 4) != 0 ? state.billing : billing,
                (mask & 8) != 0 ? state.brand : brand,
                (mask & 16) != 0 ? state.error : error,
                (mask & 32) != 0 ? state.saveForLater : saveForLater);
    }
}
