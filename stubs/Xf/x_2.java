// Stand-in for the Stripe Android SDK's bank-connection (Financial Connections) code under its short
// name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Xf;

/** The manifest is fetched again. */
public final class x_2 extends y_2 {
    public static final x_2 a = new x_2();

    private x_2() {
    }
}
