// Stand-in for the Stripe Android SDK's payment code under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package wh;

/** The result of a custom payment method: canceled (j_2), completed (k_2) or failed (l). */
public abstract class m implements java.io.Serializable {
}
