// Stand-in for payment-sheet composables of the payment SDK (Stripe), not the real SDK.
package app.effect.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** A payment form element's label, drawn in a colour and the theme's shapes; the stand-in draws nothing. */
public final class ComposeLabels {
    private ComposeLabels() {
    }

    public static void label(String text, Modifier modifier, Object p2, long color, Object shapes, boolean p5, Object p6, int p7,
                             Object p8, Composer composer, int changed, int defaults) {
    }
}
