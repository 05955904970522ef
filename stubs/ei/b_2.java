// Stand-in for the Stripe Android SDK's payment sheet (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package ei;

/** The values a payment form holds; the callers only hold them. */
public final class b_2 {
}
