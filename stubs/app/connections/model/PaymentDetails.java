// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.connections.model;

/** Saved payment details of a Link account: their id and what they are. */
public final class PaymentDetails {
    public final String id;
    public final PaymentDetailsType details;

    public PaymentDetails(String id, PaymentDetailsType details) {
        this.id = id;
        this.details = details;
    }
}
