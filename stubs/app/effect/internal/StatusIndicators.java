// Stand-in for payment-sheet composables of the payment SDK (Stripe), not the real SDK.
package app.effect.internal;

import androidx.compose.runtime.Composer;

/** Payment-sheet composables (indicator); the stand-in draws nothing. */
public final class StatusIndicators {
    private StatusIndicators() {
    }

    public static void indicator(Object p0, Object p1, Composer composer, int changed) {
    }
}
