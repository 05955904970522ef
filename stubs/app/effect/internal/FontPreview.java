// Stand-in for payment-sheet composables of the payment SDK (Stripe), not the real SDK.
package app.effect.internal;

import androidx.compose.runtime.Composer;

/** Payment-sheet composables (preview); the stand-in draws nothing. */
public final class FontPreview {
    private FontPreview() {
    }

    public static void preview(Object p0, Object p1, Object p2, Object p3, Composer composer, int changed) {
    }
}
