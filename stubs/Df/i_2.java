// Stand-in for the Stripe Android SDK's payment-sheet code under its short name (Stripe SDK, not
// served): only what the app's calls use, not the real SDK.
package Df;

/** An intent parsed from the server's JSON (a payment or a setup intent). */
public interface i_2 {
}
