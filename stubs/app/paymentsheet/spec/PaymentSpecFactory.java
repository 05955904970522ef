// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.paymentsheet.spec;

import app.payments.model.PaymentMethodSpec;
import app.paymentsheet.events.EventData;

/** Makes the payment method spec of a form's data. */
public final class PaymentSpecFactory {
    private PaymentSpecFactory() {
    }

    public static PaymentMethodSpec create(EventData data, String code, Object config) {
        return new PaymentMethodSpec(code, data, config);
    }
}
