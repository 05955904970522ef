// Stand-in for the Stripe Android SDK's bank-connection (Financial Connections) theme (Stripe SDK, not served): only
// what the app's calls read.
package Ri;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The theme's third composition local (a), i_2.a unless a screen provides another value. */
public final class f_2 {
    public static final ProvidableCompositionLocal a = CompositionLocalKt.staticCompositionLocalOf(() -> i_2.a);

    private f_2() {
    }
}
