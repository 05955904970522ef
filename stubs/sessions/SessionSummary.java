// Stand-in for the Stripe Android SDK's Link and payment-sheet UI (Stripe SDK, not served): only what the app's calls use, not the real SDK; the composables draw nothing and call none of their callbacks.
package sessions;

/** The summary of the saved payment sessions. */
public final class SessionSummary {
}
