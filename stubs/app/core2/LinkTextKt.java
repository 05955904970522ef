// Stand-in for payment-sheet composables of the payment SDK (Stripe), not the real SDK.
package app.core2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** A status row's link text (text, modifier and two flags); the stand-in draws nothing. */
public final class LinkTextKt {
    private LinkTextKt() {
    }

    public static void LinkText(String text, Modifier modifier, boolean p2, boolean p3, Composer composer, int changed, int defaults) {
    }
}
