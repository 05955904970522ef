// Stand-in for payment-sheet composables of the payment SDK (Stripe), not the real SDK.
package app.coroutines.dispatch;

import androidx.compose.runtime.Composer;

/** Payment-sheet composables (checkbox); the stand-in draws nothing. */
public final class Checkboxes {
    private Checkboxes() {
    }

    public static void checkbox(Object p0, Object p1, Object p2, Object p3, Composer composer, int changed) {
    }
}
