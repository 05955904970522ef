// Stand-in for the Stripe Android SDK's Link and payment-sheet UI (Stripe SDK, not served): only what the app's calls use, not the real SDK; the composables draw nothing and call none of their callbacks.
package paymentui;

import androidx.compose.runtime.Composer;

/** The host of the payment bottom sheets. */
public final class BottomSheetComposables {
    private BottomSheetComposables() {
    }

    public static void BottomSheetHost(Object navigator, Object content, Composer composer, int changed) {
    }
}
