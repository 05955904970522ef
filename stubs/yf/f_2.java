// Stand-in for the Stripe Android SDK's StripeError under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package yf;

/** The details of a Stripe API error: c is its code (null when the server gave none). */
public final class f_2 {
    public final String c;

    public f_2(String code) {
        this.c = code;
    }
}
