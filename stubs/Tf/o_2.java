// Stand-in for the Stripe Android SDK's bank-connection (Financial Connections) code under its short
// name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Tf;

/** A step of a pane's loading, as the pane's state sink takes it; e is the one used here. */
public final class o_2 {
    public static final o_2 e = new o_2();

    private o_2() {
    }
}
