// Stand-in for payment-sheet composables of the payment SDK (Stripe), not the real SDK.
package app.account.ui;

import androidx.compose.runtime.Composer;

/** Payment-sheet composables (editor); the stand-in draws nothing. */
public final class EffectEditor {
    private EffectEditor() {
    }

    public static void editor(Object p0, Object p1, Object p2, Object p3, Composer composer, int changed) {
    }
}
