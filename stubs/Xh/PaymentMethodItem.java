// Stand-in for a payment SDK type (Stripe), not the real SDK.
package Xh;

import sh.PaymentDetails;

/** A saved payment method: its details and its label. */
public class PaymentMethodItem {
    public final PaymentDetails details;
    private final String label;

    public PaymentMethodItem(PaymentDetails details, String label) {
        this.details = details;
        this.label = label;
    }

    public String label() {
        return label;
    }
}
