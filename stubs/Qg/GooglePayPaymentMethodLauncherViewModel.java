// Stand-in for the Stripe Android SDK (not part of this build): the Google Pay payment-method launcher's view model.
package Qg;

import kotlinx.coroutines.flow.StateFlowKt;

/** i is the launcher's result flow (null until a result is set). */
public final class GooglePayPaymentMethodLauncherViewModel {
    public final rn.l0_2 i = new rn.l0_2(StateFlowKt.MutableStateFlow(null));
}
