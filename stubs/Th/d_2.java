// Stand-in for the Stripe Android SDK's payment code under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Th;

/** The flow ended with this payment flow result (a). */
public final class d_2 extends g_2 {
    public final Object a;

    public d_2(Object result) {
        this.a = result;
    }
}
