// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.link.results;

import app.core2.PaymentMethodDetails;
import app.payments.model.PaymentResult;

/** The Link flow completed: the payment method chosen, its label and detail, its flag and the intent. */
public final class LinkCompleted implements LinkResult {
    public final PaymentMethodDetails paymentMethod;
    public final String label;
    public final String detail;
    public final boolean flagged;
    public final PaymentResult intent;

    public LinkCompleted(PaymentMethodDetails paymentMethod, String label, String detail, boolean flagged, PaymentResult intent) {
        this.paymentMethod = paymentMethod;
        this.label = label;
        this.detail = detail;
        this.flagged = flagged;
        this.intent = intent;
    }
}
