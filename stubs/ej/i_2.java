// Stand-in for the Stripe Android SDK's bank-connection (Financial Connections) code under its short
// name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package ej;

/** Options for a move to another screen of the connections flow; none are set here. */
public final class i_2 {
    public i_2() {
    }
}
