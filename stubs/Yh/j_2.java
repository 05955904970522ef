// Stand-in for the Stripe Android SDK (not served): payment-sheet UI under its short name, with
// only what the app's calls use; the Stripe UI is not part of this build.
package Yh;

import androidx.compose.runtime.Composer;

/** Composables of a payment-sheet screen. */
public final class j_2 {
    private j_2() {
    }

    /** Draws the screen of the state; the stand-in draws nothing. */
    public static void b(z_2 state, Composer composer, int changed) {
    }

    /** Draws the screen of the state; the stand-in draws nothing. */
    public static void d(Cl.a_2 state, Composer composer, int changed) {
    }
}
