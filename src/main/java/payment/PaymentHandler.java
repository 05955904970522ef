package payment;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import logs.EventLogger;

/** Turns payment results into the published payment state; its scope runs the waits. */
public class PaymentHandler {
    public EventLogger logger;
    public CoroutineScope scope;
    /** The last published state, or null before any. */
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(null);

    public void publish(PaymentState paymentState) {
        state.setValue(paymentState);
    }
}
