// Stand-in for the Stripe Android SDK's payment-sheet appearance (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package appearance;

/** The look the payment sheet's screens are drawn with; the stand-in carries none of it. */
public final class Appearance {
}
