// Stand-in for payment-sheet composables of the payment SDK (Stripe), not the real SDK.
package eb;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** A form section (a title over its content) under its short name a; the stand-in draws nothing. */
public final class v_2 {
    private v_2() {
    }

    public static void a(Object titleRes, String title, Modifier modifier, boolean p3, Object content, Composer composer, int changed,
                         int defaults) {
    }
}
