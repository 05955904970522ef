// Stand-in for the Stripe Android SDK's bank-connection (Financial Connections) code under its short
// name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Xf;

/** The cached manifest is used where there is one. */
public final class v_2 extends y_2 {
    public static final v_2 a = new v_2();

    private v_2() {
    }
}
