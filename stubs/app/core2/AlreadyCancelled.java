// Stand-in for payment-sheet composables of the payment SDK (Stripe), not the real SDK.
package app.core2;

import androidx.compose.runtime.Composer;

/** Payment-sheet composables (AlreadyCancelledContent); the stand-in draws nothing. */
public final class AlreadyCancelled {
    private AlreadyCancelled() {
    }

    public static void AlreadyCancelledContent(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Composer composer, int changed) {
    }
}
