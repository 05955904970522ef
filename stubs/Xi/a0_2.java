// Stand-in for the Stripe Android SDK's bank-connection (Financial Connections) code under its short
// name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Xi;

/** The settings of a one-time-code field; the defaults are used here. */
public final class a0_2 {
    public a0_2() {
    }
}
