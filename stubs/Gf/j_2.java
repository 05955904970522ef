// Stand-in for the Stripe Android SDK's payment code under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Gf;

/** Options sent with an API request (key and account). */
public class j_2 {
}
