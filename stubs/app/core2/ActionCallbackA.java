// Stand-in for payment-sheet composables of the payment SDK (Stripe), not the real SDK.
package app.core2;

import androidx.compose.runtime.Composer;

/** Payment-sheet composables (layout); the stand-in draws nothing. */
public final class ActionCallbackA {
    private ActionCallbackA() {
    }

    public static void layout(Object p0, Object p1, Composer composer, int changed) {
    }
}
