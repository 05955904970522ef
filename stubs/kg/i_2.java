// Stand-in for the Stripe Android SDK's bank-connection (Financial Connections) code under its short
// name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package kg;

/** The view model of the Link verification screen: o (the call) looks the customer's session up. */
public class i_2 {
    /** Gives the customer's Link session (an sh.V_2). */
    public interface Lookup {
        Object a(Jl.InteropContinuation continuation);
    }

    public static final com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane o = com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane.NETWORKING_LINK_VERIFICATION;

    public final Lookup a;

    public i_2(Lookup lookup) {
        this.a = lookup;
    }

    public static Object o(i_2 viewModel, Jl.InteropContinuation continuation) {
        return viewModel.a.a(continuation);
    }
}
