// Stand-in for the Stripe Android SDK's bank-connection (Financial Connections) code under its short
// name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package ej;

/** A navigation event: e_2 goes to a route, d_2 goes back. */
public abstract class f_2 {
}
