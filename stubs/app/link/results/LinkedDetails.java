// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.link.results;

import app.connections.model.PaymentDetails;

/** The payment details saved to Link for a linked account. */
public final class LinkedDetails {
    public final PaymentDetails paymentDetails;

    public LinkedDetails(PaymentDetails paymentDetails) {
        this.paymentDetails = paymentDetails;
    }
}
