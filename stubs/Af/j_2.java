// Stand-in for the Stripe Android SDK's StripeException under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Af;

/** A failure as the SDK reports it: a holds the API error details (null for a local failure). */
public class j_2 extends Exception {
    public final yf.f_2 a;

    public j_2(yf.f_2 stripeError, Throwable cause) {
        super(cause);
        this.a = stripeError;
    }

    /** The failure's name for analytics: the wrapped cause's class name, or this class's own. */
    public String a() {
        Throwable cause = getCause();
        return (cause != null ? cause : this).getClass().getSimpleName();
    }
}
