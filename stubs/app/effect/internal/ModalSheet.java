// Stand-in for Stripe Android SDK payment-sheet composables (Stripe SDK, not served): the Stripe UI
// is not part of this build, so it draws nothing.
package app.effect.internal;

import androidx.compose.runtime.Composer;

import functions.NoArgFunction;

/** The bank-connection pane's modal sheet; the stand-in draws nothing. */
public final class ModalSheet {
    private ModalSheet() {
    }

    public static void present(boolean visible, NoArgFunction onDismiss, Composer composer, int changed, int defaults) {
    }
}
