// Stand-in for the Stripe Android SDK's bank-connection (Financial Connections) UI (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Ui;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The bank-connection screens' top app bar under its short name a (title content, seven defaulted options; the stand-in draws nothing), and j a full page's content padding. */
public final class s_2 {
    /** The page layout settings in a composition (p_2.a unless a screen provides others). */
    public static final ProvidableCompositionLocal c = CompositionLocalKt.staticCompositionLocalOf(() -> p_2.a);

    private s_2() {
    }

    /** A full page's content padding: 24 dp at the sides. */
    public static PaddingValues j() {
        return new v0.DpPadding(24.0f, 0.0f, 24.0f, 0.0f);
    }

    public static void a(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object title, Composer composer,
                         int changed, int defaults) {
    }
}
