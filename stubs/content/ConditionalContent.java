// Stand-in for payment-sheet composables of the payment SDK (Stripe), not the real SDK.
package content;

import androidx.compose.runtime.Composer;

/** Payment-sheet composables (render); the stand-in draws nothing. */
public final class ConditionalContent {
    private ConditionalContent() {
    }

    public static void render(Object p0, Object p1, Composer composer, int changed) {
    }
}
