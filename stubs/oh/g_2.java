// Stand-in for the Stripe Android SDK's payment sheet (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package oh;

/** A payment method's form spec, named by its code (a). */
public final class g_2 {
    public final String a;

    public g_2(String code) {
        this.a = code;
    }
}
