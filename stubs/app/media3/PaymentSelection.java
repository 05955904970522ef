// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.media3;

import app.payment.model.PaymentMethod;

/** A payment selection: the type of payment method selected (null for none). */
public interface PaymentSelection {
    PaymentMethod selectedType();
}
