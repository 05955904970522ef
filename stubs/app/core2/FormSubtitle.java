// Stand-in for payment-sheet composables of the payment SDK (Stripe), not the real SDK.
package app.core2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** A payment form header's subtitle (a badge beside the title); the stand-in draws nothing. */
public final class FormSubtitle {
    private FormSubtitle() {
    }

    public static void subtitle(String text, Modifier modifier, boolean p2, boolean p3, Composer composer, int changed, int defaults) {
    }
}
