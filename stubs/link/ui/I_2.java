// Stand-in for the Stripe Android SDK (not served): payment-sheet UI under its short name, with
// only what the app's calls use; the Stripe UI is not part of this build.
package link.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/** Composables of a payment-sheet screen. */
public final class I_2 {
    private I_2() {
    }

    /** Draws the screen of the state; the stand-in draws nothing. */
    public static void b(Integer state, Composer composer, int changed) {
    }

    /** Draws a Link button with its label and icon; the stand-in draws nothing. */
    public static void a(Modifier modifier, String label, LinkButtonIcon icon, Function0 onClick, Integer iconRes, Composer composer,
            int changed, int defaults) {
    }
}
