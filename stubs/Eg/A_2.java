// Stand-in for the Stripe Android SDK's bank-connection (Financial Connections) code under its short
// name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Eg;

/** A screen of the connections flow by its route (a); c gives the route to open it from a pane. */
public class A_2 {
    public final String a;

    public A_2(String route) {
        this.a = route;
    }

    public static String c(A_2 destination, com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane referrer) {
        return destination.a + "?referrer=" + referrer.name().toLowerCase(java.util.Locale.ROOT);
    }
}
