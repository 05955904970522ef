// Stand-in for the Stripe Android SDK's payment-sheet UI (Stripe SDK, not served): the Stripe UI is
// not part of this build, so its composables draw nothing; only what the app's calls use.
package lists;

/** The list state of a session footer list; the callers only hold and pass it. */
public interface LayoutState {
}
