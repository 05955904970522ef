// Stand-in for the Stripe Android SDK's bank-connection (Financial Connections) theme (Stripe SDK, not served): only
// what the app's calls read.
package Ri;

/** The default value (a) of the theme's first composition local (b_2.a); the callers only hold it. */
public final class g_2 {
    public static final g_2 a = new g_2();

    private g_2() {
    }
}
