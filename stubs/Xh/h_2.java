// Stand-in for the Stripe Android SDK's payment sheet (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Xh;

import ph.n_2;

/** A payment form's interactor: d the sheet's metadata. */
public final class h_2 {
    public final n_2 d;

    public h_2(n_2 metadata) {
        this.d = metadata;
    }
}
