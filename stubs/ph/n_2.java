// Stand-in for the Stripe Android SDK's payment sheet (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package ph;

import java.util.List;

import oh.g_2;

/** The payment sheet's metadata: the form specs it offers; u finds one by its code (null when none). */
public final class n_2 {
    public final List<g_2> specs;

    public n_2(List<g_2> specs) {
        this.specs = specs;
    }

    public g_2 u(String code) {
        for (g_2 spec : specs) {
            if (spec.a.equals(code)) {
                return spec;
            }
        }
        return null;
    }
}
