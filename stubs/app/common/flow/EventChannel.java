// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.common.flow;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** A stream of one-off events: emit hands an event to the collectors of events. */
public final class EventChannel {
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);

    public void emit(Object event) {
        events.tryEmit(event);
    }
}
