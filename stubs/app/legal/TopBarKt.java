// Stand-in for payment-sheet composables of the payment SDK (Stripe), not the real SDK.
package app.legal;

import androidx.compose.runtime.Composer;

/** Payment-sheet composables (ActionButton, NavigationButton, TopAppBar); the stand-in draws nothing. */
public final class TopBarKt {
    private TopBarKt() {
    }

    public static void ActionButton(Object p0, Object p1, Object p2, Composer composer, int changed) {
    }

    public static void NavigationButton(Object p0, Object p1, Object p2, Composer composer, int changed) {
    }

    public static void TopAppBar(Object p0, Object p1, Composer composer, int changed) {
    }
}
