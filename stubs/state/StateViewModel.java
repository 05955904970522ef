// Stand-in for the Stripe Android SDK (not part of this build): the base of the bank-connection
// screens' view models, holding a screen state flow.
package state;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A screen's view model: state is the flow of its screen state. */
public abstract class StateViewModel extends androidx.lifecycle.j0_2 {
    public final MutableStateFlow state;

    protected StateViewModel(Object initialState) {
        this.state = StateFlowKt.MutableStateFlow(initialState);
    }
}
