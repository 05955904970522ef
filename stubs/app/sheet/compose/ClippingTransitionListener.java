// Stand-in for the Stripe Android SDK's payment-sheet UI (Stripe SDK, not served): the Stripe UI is
// not part of this build, so its composables draw nothing; only what the app's calls use.
package app.sheet.compose;

/** The state of a bank-connection sheet screen (its header, details and actions); the callers only hold and pass it. */
public interface ClippingTransitionListener {
}
