// Stand-in for the Stripe Android SDK's bank-connection (Financial Connections) theme (Stripe SDK, not served): only
// what the app's calls read.
package Ri;

/** The default value (a) of the theme's second composition local (d_2.a); the callers only hold it. */
public final class h_2 {
    public static final h_2 a = new h_2();

    private h_2() {
    }
}
