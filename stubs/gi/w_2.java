// Stand-in for the Stripe Android SDK's payment-sheet code under its short name (Stripe SDK, not
// served): only what the app's calls use, not the real SDK.
package gi;

/** A payment method newly entered in the sheet (not a saved one). */
public abstract class w_2 extends app.media3.B_2 {
}
