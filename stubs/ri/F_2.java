// Stand-in for the Stripe Android SDK's payment code under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package ri;

/** The experiments an elements session carries. */
public class F_2 {
}
