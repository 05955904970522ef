// Stand-in for Stripe Financial Connections SDK composables (Stripe SDK, not served), not the real SDK; they draw nothing.
package app.effect.internal;

import androidx.compose.runtime.Composer;

/** A pane's placeholders while loading (Loading) and when empty (Empty). */
public final class EffectsPlaceholder {
    private EffectsPlaceholder() {
    }

    public static void Loading(Composer composer, int changed) {
    }

    public static void Empty(Composer composer, int changed) {
    }
}
