// Stand-in for payment-sheet composables of the payment SDK (Stripe), not the real SDK.
package effects;

import androidx.compose.runtime.Composer;

/** Payment-sheet composables (show); the stand-in draws nothing. */
public final class EffectComposables {
    private EffectComposables() {
    }

    public static void show(Object p0, Object p1, Object p2, Object p3, Composer composer, int changed) {
    }
}
