// Stand-in for a payment SDK type (Stripe), not the real SDK: the callers' members only; it links no bank account.
package connections;

import analytics.AnalyticsTracker;
import app.multi.PaymentIntentParams;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A bank-connection pane's view model: its events (a state flow, so a collector first gets the
 * current value), the tracker its clicks are reported to, the pane it shows and the navigator
 * that moves on from it.
 */
public class ConnectionsViewModel extends PaymentIntentParams {
    public final AnalyticsTracker analyticsTracker;
    public final Navigator navigator;
    private final FinancialConnectionsSessionManifest.Pane pane;
    private final MutableStateFlow<Object> events = StateFlowKt.MutableStateFlow(null);

    public ConnectionsViewModel(AnalyticsTracker analyticsTracker, Navigator navigator, FinancialConnectionsSessionManifest.Pane pane) {
        this.analyticsTracker = analyticsTracker;
        this.navigator = navigator;
        this.pane = pane;
    }

    public MutableStateFlow<Object> getEvents() {
        return events;
    }

    public FinancialConnectionsSessionManifest.Pane currentPane() {
        return pane;
    }

    /** Moves the sheet to the pane after this one. */
    public interface Navigator {
        void navigateNext();
    }
}
