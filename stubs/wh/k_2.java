// Stand-in for the Stripe Android SDK's payment code under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package wh;

/** The custom payment was completed. */
public final class k_2 extends m {
    public static final k_2 a = new k_2();

    private k_2() {
    }
}
