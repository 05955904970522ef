// Stand-in for payment-sheet composables of the payment SDK (Stripe), not the real SDK.
package app.coroutines.dispatch;

import androidx.compose.runtime.Composer;

/** Payment-sheet composables (icon); the stand-in draws nothing. */
public final class IconViews {
    private IconViews() {
    }

    public static void icon(Object p0, Object p1, Object p2, Object p3, Object p4, Composer composer, int changed) {
    }
}
