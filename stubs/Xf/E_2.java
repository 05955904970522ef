// Stand-in for the Stripe Android SDK's bank-connection (Financial Connections) code under its short
// name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Xf;

/** The event that clears the partner's web sign-in (a). */
public final class E_2 {
    public static final E_2 a = new E_2();

    private E_2() {
    }
}
