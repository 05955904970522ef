// Stand-in for the Stripe Android SDK's payment code under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Gi;

/** The challenge ended with this payment flow result (a). */
public final class L_2 extends M_2 {
    public final Object a;

    public L_2(Object result) {
        this.a = result;
    }
}
