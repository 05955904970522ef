// Stand-in for Stripe Financial Connections SDK composables (Stripe SDK, not served), not the real SDK; they draw nothing.
package app.effect.internal;

import androidx.compose.runtime.Composer;

/** The message shown when nothing was found (Message). */
public final class EffectsNotFound {
    private EffectsNotFound() {
    }

    public static void Message(Composer composer, int changed) {
    }
}
