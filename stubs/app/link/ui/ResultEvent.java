// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.link.ui;

import app.payments.model.PaymentResult;

/** The event sent when the Link flow ends: its status, the payment details id and the intent. */
public final class ResultEvent {
    public final String status;
    public final String paymentDetailsId;
    public final PaymentResult intent;

    public ResultEvent(String status, String paymentDetailsId, PaymentResult intent) {
        this.status = status;
        this.paymentDetailsId = paymentDetailsId;
        this.intent = intent;
    }
}
