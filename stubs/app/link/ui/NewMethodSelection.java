// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.link.ui;

import app.core2.PaymentMethodDetails;

/** A payment method selected that is new to the customer. */
public final class NewMethodSelection {
    public final PaymentMethodDetails paymentMethod;

    public NewMethodSelection(PaymentMethodDetails paymentMethod) {
        this.paymentMethod = paymentMethod;
    }
}
