// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.paymentsheet.handler;

import app.paymentsheet.events.EventData;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Keeps the form data and payment method selected in the sheet, and the sheet's configuration. */
public class PaymentHandler {
    public final Object paymentConfig;
    public final MutableStateFlow selection = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow selectedCode = StateFlowKt.MutableStateFlow(null);

    public PaymentHandler(Object paymentConfig) {
        this.paymentConfig = paymentConfig;
    }

    public void updateSelection(EventData data, String code) {
        selection.setValue(data);
        selectedCode.setValue(code);
    }
}
