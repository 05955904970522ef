// Stand-in for the Stripe Android SDK's payment-sheet code under its short name (Stripe SDK, not
// served): only what the app's calls use, not the real SDK.
package gi;

/** Holds the payment sheet's icon loader (a, a gi.n_2). */
public final class h_2 {
    public final Object a;

    public h_2(Object iconLoader) {
        this.a = iconLoader;
    }
}
