// Stand-in for the Stripe Android SDK (not part of this build): the view model of a bank-connection
// pane. The flow's backend is not in this build, so the payload never starts loading.
package viewmodel;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;

import app.consent.ParentComponent;

public final class PaneViewModel extends app.multi.PaymentIntentParams {
    /** The pane the flow starts on. */
    public static final FinancialConnectionsSessionManifest.Pane INITIAL_PANE = FinancialConnectionsSessionManifest.Pane.CONSENT;

    public final ParentComponent parentComponent;

    public PaneViewModel(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
        this.stateFlow.setValue(new PaneState(app.multi.GenerateTrackTask.INSTANCE));
    }
}
