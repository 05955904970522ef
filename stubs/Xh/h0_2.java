// Stand-in for the Stripe Android SDK's payment code under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Xh;

/** The look of the payment sheet (colours, shapes, fonts); the stand-in keeps the defaults. */
public class h0_2 {
    public h0_2() {
    }
}
