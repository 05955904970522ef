// Stand-in for the Stripe Android SDK (not served): payment-sheet UI under its short name, with
// only what the app's calls use; the Stripe UI is not part of this build.
package app.account.ui;

import androidx.compose.runtime.Composer;

/** Composables of a payment-sheet screen. */
public final class W3 {
    private W3() {
    }

    /** Draws the screen of the state; the stand-in draws nothing. */
    public static void f(Cg.LinkScreenState state, Composer composer, int changed) {
    }
}
