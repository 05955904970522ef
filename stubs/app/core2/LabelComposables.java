// Stand-in for payment-sheet composables of the payment SDK (Stripe), not the real SDK.
package app.core2;

import androidx.compose.runtime.Composer;

/** Payment-sheet composables (Labeled); the stand-in draws nothing. */
public final class LabelComposables {
    private LabelComposables() {
    }

    public static void Labeled(Object p0, Object p1, Object p2, Composer composer, int changed) {
    }
}
