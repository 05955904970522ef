// Stand-in for the Stripe Android SDK's Link and payment-sheet UI (Stripe SDK, not served): only what the app's calls use, not the real SDK; the composables draw nothing and call none of their callbacks.
package paymentui;

import androidx.compose.runtime.Composer;

/** The action-menu sheet. */
public final class PaymentSheets {
    private PaymentSheets() {
    }

    public static void ActionMenuSheet(Object menu, Object modifier, Composer composer, int changed) {
    }
}
