// Stand-in for the Stripe Android SDK's bank-connection (Financial Connections) code under its short
// name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package ej;

/** Go back. */
public final class d_2 extends f_2 {
    public static final d_2 a = new d_2();

    private d_2() {
    }
}
