// Stand-in for the Stripe Android SDK's payment code under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package wh;

/** The custom payment failed with this message (a). */
public final class l extends m {
    public final String a;

    public l(String message) {
        this.a = message;
    }
}
