// Stand-in for the Stripe Android SDK's text field state under its short name (Stripe SDK, not
// served): only what the app's calls use.
package Xi;

import kotlinx.coroutines.flow.StateFlowKt;

/** A text field: whether it may stay shorter than its minimum length (c) and its focus (g). */
public class r0_2 {
    public boolean c;

    public final rn.l0_2 g = new rn.l0_2(StateFlowKt.MutableStateFlow(Boolean.FALSE));
}
