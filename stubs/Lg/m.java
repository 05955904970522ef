// Stand-in for the Stripe Android SDK's bank-connection (Financial Connections) UI (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Lg;

/** A value one pane coroutine runs on; the callers only hold it. */
public final class m {
}
