// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.connections.model;

/** Card payment details: the label and detail shown for it, and its flag. */
public final class CardDetails implements PaymentDetailsType {
    public final String label;
    public final String detail;
    public final boolean flagged;

    public CardDetails(String label, String detail, boolean flagged) {
        this.label = label;
        this.detail = detail;
        this.flagged = flagged;
    }
}
