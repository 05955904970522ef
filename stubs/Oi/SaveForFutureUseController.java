// Stand-in for the Stripe Android SDK (not served): a class with only what the app's calls use
// (actions/ActionHandler), not the real SDK.
package Oi;

import kotlinx.coroutines.flow.StateFlowKt;

/** A save-for-future-use checkbox controller: c holds whether it is checked. */
public class SaveForFutureUseController {
    public final rn.l0_2 c = new rn.l0_2(StateFlowKt.MutableStateFlow(Boolean.FALSE));
}
