// Stand-in for the Stripe Android SDK's payment-sheet UI (Stripe SDK, not served): only what the
// app's calls use, not the real SDK.
package app.ui.nav;

/** The action of a top bar navigation button (back or close); the callers only hold and pass it. */
public interface NavAction {
}
