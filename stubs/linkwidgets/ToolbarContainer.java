// Stand-in for the Stripe Android SDK's Link and payment-sheet UI (Stripe SDK, not served): only what the app's calls use, not the real SDK; the composables draw nothing and call none of their callbacks.
package linkwidgets;

import androidx.compose.runtime.Composer;

/** The Link toolbar. */
public final class ToolbarContainer {
    private ToolbarContainer() {
    }

    public static void Toolbar(Object state, Object modifier, Composer composer, int changed) {
    }
}
