// Stand-in for payment-sheet composables of the payment SDK (Stripe), not the real SDK.
package app.effect.internal;

import androidx.compose.runtime.Composer;

/** Payment-sheet composables (EffectBlock); the stand-in draws nothing. */
public final class EffectComposables {
    private EffectComposables() {
    }

    public static void EffectBlock(Object p0, Object p1, Object p2, Composer composer, int changed) {
    }
}
