// Stand-in for payment-sheet composables of the payment SDK (Stripe), not the real SDK.
package app.coroutines.dispatch;

import androidx.compose.runtime.Composer;

/** Payment-sheet composables (Card, Content, Icon, show); the stand-in draws nothing. */
public final class TextCard {
    private TextCard() {
    }

    public static void Card(Object p0, Object p1, Object p2, Object p3, Object p4, Composer composer, int changed) {
    }

    public static void Content(Object p0, Object p1, Object p2, Object p3, Object p4, Composer composer, int changed) {
    }

    public static void Icon(Object p0, Object p1, Object p2, Object p3, Object p4, Composer composer, int changed) {
    }

    public static void show(Object p0, Object p1, Object p2, Object p3, Object p4, Composer composer, int changed) {
    }
}
