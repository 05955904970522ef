// Stand-in for the Stripe Android SDK's payment code under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Kf;

/** A customer-sheet result the screen reports when it closes. */
public class E0_2 {
}
