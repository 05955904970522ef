/*
 * Computes a combined value each time d() is called. It reads the current values of three state
 * flows, the value returned by the combine flow's source, and a fourth state flow, then passes all
 * five to the track event's combine in that order.
 */
package app.flow3;

import compose.ClippingTrackEvent;

import kotlinx.coroutines.flow.StateFlow;
import rn.l0_2;

public final class CombinedFlow4 implements Tl.a_2 {

    public final ClippingTrackEvent trackEvent;
    public final StateFlow flow1;
    public final StateFlow flow2;
    public final StateFlow flow3;
    public final CombineFlow combineFlow;
    public final StateFlow flow4;

    public CombinedFlow4(ClippingTrackEvent trackEvent, l0_2 flow1, l0_2 flow2, l0_2 flow3, CombineFlow combineFlow, l0_2 flow4) {
        this.trackEvent = trackEvent;
        this.flow1 = flow1;
        this.flow2 = flow2;
        this.flow3 = flow3;
        this.combineFlow = combineFlow;
        this.flow4 = flow4;
    }

    @Override
    public final Object d() {
        Object value = flow1.getValue();
        Object value2 = flow2.getValue();
        Object value3 = flow3.getValue();
        // This input is produced by calling source.d() on every call rather than read from a
        // StateFlow.
        Object invoke = combineFlow.source.d();
        Object value4 = flow4.getValue();
        return trackEvent.combine(value, value2, value3, invoke, value4);
    }
}
