// Stand-in for the Stripe Android SDK's payment code under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package wg;

/** A failure wrapping the exception that caused it. */
public final class g_2 extends RuntimeException {
    public g_2(Throwable cause) {
        super(cause);
    }
}
