// Stand-in for the Stripe Android SDK's bank-connection (Financial Connections) code under its short
// name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package sh;

/** Where a looked-up e-mail came from. */
public enum U0_2 {
    CUSTOMER_OBJECT,
    USER_ACTION
}
