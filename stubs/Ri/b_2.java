// Stand-in for the Stripe Android SDK's bank-connection (Financial Connections) theme (Stripe SDK, not served): only
// what the app's calls read.
package Ri;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The theme's first composition local (a), g_2.a unless a screen provides another value. */
public final class b_2 {
    public static final ProvidableCompositionLocal a = CompositionLocalKt.staticCompositionLocalOf(() -> g_2.a);

    private b_2() {
    }
}
