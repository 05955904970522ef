// Stand-in for the Stripe Android SDK's Link sign-up UI (Stripe SDK, not served): the Stripe UI is not
// part of this build, so its composables draw nothing; only what the app's calls use.
package theme;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The composition local that holds the Link colours (black text unless provided). */
public final class LocalLinkColors {
    public static final ProvidableCompositionLocal current =
            CompositionLocalKt.staticCompositionLocalOf(() -> new LinkColors(0xFF000000L << 32));

    private LocalLinkColors() {
    }
}
