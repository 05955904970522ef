// Stand-in for payment-sheet composables of the payment SDK (Stripe), not the real SDK.
package app.coroutines.dispatch;

import androidx.compose.runtime.Composer;

/**
 * Payment-sheet icon composables (Card, Content, Icon, show), each called as (icon, content
 * description, modifier, tint colour, composer, changed, defaults); the stand-in draws nothing.
 */
public final class TextCard {
    private TextCard() {
    }

    public static void Card(Object icon, Object contentDescription, Object modifier, long tint, Composer composer, int changed, int defaults) {
    }

    public static void Content(Object icon, Object contentDescription, Object modifier, long tint, Composer composer, int changed, int defaults) {
    }

    public static void Icon(Object icon, Object contentDescription, Object modifier, long tint, Composer composer, int changed, int defaults) {
    }

    public static void show(Object icon, Object contentDescription, Object modifier, long tint, Composer composer, int changed, int defaults) {
    }
}
