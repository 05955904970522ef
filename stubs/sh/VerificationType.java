// Stand-in for the Stripe Android SDK's bank-connection (Financial Connections) code (Stripe SDK,
// not served): only what the app's calls use, not the real SDK.
package sh;

/** How a verification code is sent. */
public enum VerificationType {
    SMS
}
