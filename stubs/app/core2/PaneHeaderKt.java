// Stand-in for Stripe Financial Connections SDK composables (Stripe SDK, not served), not the real SDK; they draw nothing.
package app.core2;

import androidx.compose.runtime.Composer;

/** A pane's header (PaneHeader). */
public final class PaneHeaderKt {
    private PaneHeaderKt() {
    }

    public static void PaneHeader(Composer composer, int changed) {
    }
}
