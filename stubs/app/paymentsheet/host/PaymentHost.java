// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.paymentsheet.host;

import app.paymentsheet.handler.PaymentHandler;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Hosts the payment form: the handler of its selection and its state. */
public class PaymentHost {
    public final PaymentHandler handler;
    public final MutableStateFlow stateFlow;

    public PaymentHost(PaymentHandler handler, PaymentState initial) {
        this.handler = handler;
        this.stateFlow = StateFlowKt.MutableStateFlow(initial);
    }
}
