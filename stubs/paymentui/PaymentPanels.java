// Stand-in for the Stripe Android SDK's Link and payment-sheet UI (Stripe SDK, not served): only what the app's calls use, not the real SDK; the composables draw nothing and call none of their callbacks.
package paymentui;

import androidx.compose.runtime.Composer;

/** Saved payment sessions: one row, and their summary. */
public final class PaymentPanels {
    private PaymentPanels() {
    }

    public static void SessionRow(Object item, Object onSwipeToDelete, Composer composer, int changed) {
    }

    public static void SessionSummaryPanel(Object summary, Object modifier, Composer composer, int changed) {
    }
}
