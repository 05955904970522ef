// Stand-in for the Stripe Android SDK (not served): a class with only what the app's calls use
// (actions/ActionHandler), not the real SDK.
package Oi;

import kotlinx.coroutines.flow.StateFlowKt;

/** A checkbox element's controller: b holds whether it is checked. */
public class CheckboxController {
    public final rn.l0_2 b = new rn.l0_2(StateFlowKt.MutableStateFlow(Boolean.FALSE));
}
