// Stand-in for the Stripe Android SDK's Link and payment-sheet UI (Stripe SDK, not served): only what the app's calls use, not the real SDK; the composables draw nothing and call none of their callbacks.
package paymentui;

import androidx.compose.runtime.Composer;

/** The payment sheet's header. */
public final class PaymentHeaders {
    private PaymentHeaders() {
    }

    public static void Header(Object content, Object header, Composer composer, int changed) {
    }
}
