// Stand-in for payment-sheet composables of the payment SDK (Stripe), not the real SDK.
package app.coroutines.dispatch;

import androidx.compose.runtime.Composer;

/** Payment-sheet composables (text); the stand-in draws nothing. */
public final class TextViews {
    private TextViews() {
    }

    public static void text(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17, Composer composer, int changed) {
    }
}
