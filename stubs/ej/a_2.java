// Stand-in for the Stripe Android SDK's bank-connection (Financial Connections) code under its short
// name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package ej;

/** The flow's navigator: S waits until it is ready (at once here). */
public class a_2 {
    public Object S(Object completion) {
        return El.C_2.a;
    }
}
