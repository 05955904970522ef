// Stand-in for the Stripe Android SDK's bank-connection (Financial Connections) theme (Stripe SDK, not served): only
// what the app's calls read.
package Ri;

/** The default value (a) of the theme's third composition local (f_2.a); the callers only hold it. */
public final class i_2 {
    public static final i_2 a = new i_2();

    private i_2() {
    }
}
