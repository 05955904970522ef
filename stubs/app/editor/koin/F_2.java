// Stand-in for the Stripe Android SDK's payment sheet (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package app.editor.koin;

/** Extra input a confirmed selection carries (the saved-payment-method choice); the callers only hold it. */
public final class F_2 {
}
