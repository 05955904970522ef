// Stand-in for the Stripe Android SDK's payment code under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package wh;

/** The custom payment was canceled. */
public final class j_2 extends m {
    public static final j_2 a = new j_2();

    private j_2() {
    }
}
