// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.bridge3;

import Xh.PaymentMethodItem;

/** The payment method a confirmation dialog is shown for (a Xh.PaymentMethodItem). */
public class PaymentDetails extends PaymentMethodItem {
    public PaymentDetails(sh.PaymentDetails details, String label) {
        super(details, label);
    }
}
