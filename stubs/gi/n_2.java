// Stand-in for the Stripe Android SDK's payment-sheet code under its short name (Stripe SDK, not
// served): only what the app's calls use, not the real SDK.
package gi;

import android.content.res.Resources;

/**
 * Loads a payment option's icon: from its address (a), or the bundled drawable (b). Without an
 * image loader here, an address load also gives the bundled drawable.
 */
public final class n_2 {
    public final Resources a;

    public n_2(Resources resources) {
        this.a = resources;
    }

    public static Object a(n_2 loader, int resourceId, String url, Jl.InteropContinuation continuation) {
        return b(loader, resourceId);
    }

    public static Object b(n_2 loader, int resourceId) {
        return loader.a.getDrawable(resourceId, null);
    }
}
