// Stand-in for the Stripe Android SDK's payment-sheet code under its short name (Stripe SDK, not
// served): only what the app's calls use, not the real SDK.
package sh;

/** The extra parameters sent with a new payment method; none are set here. */
public final class PaymentMethodExtraParams {
}
