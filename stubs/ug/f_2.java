// Stand-in for the Stripe Android SDK's bank-connection (Financial Connections) UI (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package ug;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A pane's view model: k the pane it stands for, d its state holder (d.a the state flow, a c_2), j the
 * navigation messenger that messages are sent to.
 */
public final class f_2 {
    public static final FinancialConnectionsSessionManifest.Pane k = FinancialConnectionsSessionManifest.Pane.CONSENT;

    public final StateHolder d = new StateHolder(new c_2(new c_2.Result(null)));
    public final Messenger j = new Messenger();

    /** Holds the pane's state flow (a). */
    public static final class StateHolder {
        public final MutableStateFlow a;

        public StateHolder(c_2 initial) {
            this.a = StateFlowKt.MutableStateFlow(initial);
        }
    }

    /** Takes the flow's navigation messages; the stand-in has no flow to move, so it keeps the last one. */
    public static final class Messenger {
        public Object lastMessage;
        public FinancialConnectionsSessionManifest.Pane lastPane;

        public void a(Object message, FinancialConnectionsSessionManifest.Pane pane) {
            this.lastMessage = message;
            this.lastPane = pane;
        }
    }
}
