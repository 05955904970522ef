// Stand-in for the Stripe Android SDK's payment-sheet code under its short name (Stripe SDK, not
// served): only what the app's calls use, not the real SDK.
package sh;

/** When the funds of a payment are captured. */
public enum PaymentCaptureMethod {
    Automatic,
    AutomaticAsync,
    Manual
}
