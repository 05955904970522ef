// Stand-in for the Stripe Android SDK's payment code under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Th;

/** The flow ended before a challenge, with this result (a). */
public final class f_2 extends g_2 {
    public final Object a;

    public f_2(Object result) {
        this.a = result;
    }
}
