// Stand-in for the Stripe Android SDK's payment code under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Xh;

/** The billing details the payment sheet fills in for the customer; the stand-in holds none. */
public class i0_2 {
    public i0_2() {
    }
}
