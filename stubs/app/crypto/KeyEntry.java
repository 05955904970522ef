// Stand-in for the Stripe Android SDK's payment-sheet UI (Stripe SDK, not served): only what the
// app's calls use, not the real SDK.
package app.crypto;

/** A section of the payment form with its key-entry rows; the callers only hold and pass it. */
public interface KeyEntry {
}
