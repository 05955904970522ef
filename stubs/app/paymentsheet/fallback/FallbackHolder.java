// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.paymentsheet.fallback;

import app.paymentsheet.state.DefaultSheetState;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Holds the sheet state shown while nothing is selected: flow shows defaultState then, null otherwise. */
public final class FallbackHolder {
    public final MutableStateFlow flow = StateFlowKt.MutableStateFlow(null);
    public final DefaultSheetState defaultState;

    public FallbackHolder(DefaultSheetState defaultState) {
        this.defaultState = defaultState;
    }
}
