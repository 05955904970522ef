// Stand-in for the Stripe Android SDK's payment-sheet UI (Stripe SDK, not served): the Stripe UI is
// not part of this build, so its composables draw nothing; only what the app's calls use.
package app.sheet.compose;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/** Draws a bank-connection sheet screen: the whole screen, or its header, detail and action sections. */
public final class SessionConfig {
    private SessionConfig() {
    }

    public static void Show(ClippingTransitionListener state, Function0 onPrimary, Function0 onSecondary, Composer composer, int changed) {
    }

    public static void headerSection(ClippingTransitionListener state, Composer composer, int changed) {
    }

    public static void detailSection(ClippingTransitionListener state, Composer composer, int changed) {
    }

    public static void actionSection(ClippingTransitionListener state, Function0 onPrimary, Function0 onSecondary, Composer composer, int changed) {
    }
}
