// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.link.ui;

/** A payment method selected from the customer's saved Link payment details, by their id. */
public final class SavedMethodSelection {
    public final String paymentDetailsId;

    public SavedMethodSelection(String paymentDetailsId) {
        this.paymentDetailsId = paymentDetailsId;
    }
}
