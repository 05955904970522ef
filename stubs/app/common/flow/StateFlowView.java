// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.common.flow;

import kotlinx.coroutines.flow.StateFlow;

/** A read-only view of a state flow; source is the flow it shows. */
public class StateFlowView {
    public final StateFlow source;

    public StateFlowView(StateFlow source) {
        this.source = source;
    }
}
