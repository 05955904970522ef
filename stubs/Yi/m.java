// Stand-in for the Stripe Android SDK's payment code under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Yi;

/** A sheet's state: b hides the sheet (already hidden here). */
public class m {
    public Object b(Object completion) {
        return El.C_2.a;
    }
}
