// Stand-in for the Stripe Android SDK's payment code under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package h;

/** Takes a payment flow result (a: result, extra). */
public interface i_2 {
    void a(Object result, Object extra);
}
