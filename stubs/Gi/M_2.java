// Stand-in for the Stripe Android SDK's payment code under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Gi;

/** How a challenge ended: L_2 with a payment flow result, J_2 with a challenge result. */
public abstract class M_2 {
}
