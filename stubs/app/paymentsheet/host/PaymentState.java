// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.paymentsheet.host;

import app.payments.model.PaymentMethodSpec;
import app.paymentsheet.button.ButtonStatus;

/** The payment form's state: the button's status and the payment method spec the form makes. */
public final class PaymentState {
    public final Object config;
    public final Object selection;
    public final ButtonStatus buttonStatus;
    public final Object label;
    public final PaymentMethodSpec spec;
    public final Object error;

    public PaymentState(Object config, Object selection, ButtonStatus buttonStatus, Object label, PaymentMethodSpec spec, Object error) {
        this.config = config;
        this.selection = selection;
        this.buttonStatus = buttonStatus;
        this.label = label;
        this.spec = spec;
        this.error = error;
    }

    /**
     * A copy with the given button status, spec and error; a set bit of mask (1 config, 2 selection,
     * 4 buttonStatus, 8 label, 16 spec, 32 error) keeps that field of state.
     */
    public static PaymentState copy(PaymentState state, ButtonStatus buttonStatus, PaymentMethodSpec spec, Object error, int mask) {
        return new PaymentState(state.config, state.selection,
                (mask & 4) != 0 ? state.buttonStatus : buttonStatus,
                state.label,
                (mask & 16) != 0 ? state.spec : spec,
                (mask & 32) != 0 ? state.error : error);
    }
}
