// Stand-in for the Stripe Android SDK's bank-connection (Financial Connections) code under its short
// name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Tf;

/** The analytics event "pane loaded" for a pane; defaults is the mask of the values left out. */
public final class m {
    public final com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane a;

    public m(com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane pane, int defaults) {
        this.a = pane;
    }
}
