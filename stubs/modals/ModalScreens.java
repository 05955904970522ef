// Stand-in for payment-sheet composables of the payment SDK (Stripe), not the real SDK.
package modals;

import androidx.compose.runtime.Composer;

/** Payment-sheet composables (show); the stand-in draws nothing. */
public final class ModalScreens {
    private ModalScreens() {
    }

    public static void show(Object p0, Object p1, Object p2, Object p3, Composer composer, int changed) {
    }
}
