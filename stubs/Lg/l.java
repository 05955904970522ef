// Stand-in for the Stripe Android SDK's bank-connection (Financial Connections) UI (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Lg;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The bank-connection screens' composition locals under short names: d the top app bar state (Gg.a_2). */
public final class l {
    public static final ProvidableCompositionLocal d = CompositionLocalKt.staticCompositionLocalOf(Gg.a_2::new);

    private l() {
    }
}
