// Stand-in for payment-sheet composables of the payment SDK (Stripe), not the real SDK.
package screens;

import androidx.compose.runtime.Composer;

/** Payment-sheet composables (content); the stand-in draws nothing. */
public final class ScreenContent {
    private ScreenContent() {
    }

    public static void content(Object p0, Object p1, Object p2, Object p3, Object p4, Composer composer, int changed) {
    }
}
