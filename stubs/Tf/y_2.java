// Stand-in for the Stripe Android SDK's bank-connection (Financial Connections) code under its short
// name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Tf;

/** The name of an event sent to the app's connections event listener. */
public enum y_2 {
    CONSENT_ACQUIRED
}
