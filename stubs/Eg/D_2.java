// Stand-in for the Stripe Android SDK's bank-connection (Financial Connections) code under its short
// name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Eg;

/** The screens of the connections flow by pane: a gives the one that shows a pane. */
public final class D_2 {
    private D_2() {
    }

    public static A_2 a(Object pane) {
        return new A_2(String.valueOf(pane).toLowerCase(java.util.Locale.ROOT));
    }
}
