// Stand-in for the Stripe Android SDK's payment code under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Xh;

/** Which billing details the payment sheet collects; the stand-in keeps the defaults. */
public class m0_2 {
    public m0_2() {
    }
}
