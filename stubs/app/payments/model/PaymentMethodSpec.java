// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.payments.model;

import app.paymentsheet.events.EventData;

/** The payment method the form's data makes: its type code, the form data and the sheet's configuration. */
public final class PaymentMethodSpec {
    public final String code;
    public final EventData data;
    public final Object config;

    public PaymentMethodSpec(String code, EventData data, Object config) {
        this.code = code;
        this.data = data;
        this.config = config;
    }
}
