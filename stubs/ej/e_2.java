// Stand-in for the Stripe Android SDK's bank-connection (Financial Connections) code under its short
// name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package ej;

/** Go to a route (a). */
public final class e_2 extends f_2 {
    public final String a;

    public e_2(String route) {
        this.a = route;
    }
}
