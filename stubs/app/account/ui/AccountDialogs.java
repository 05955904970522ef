// Stand-in for payment-sheet composables of the payment SDK (Stripe), not the real SDK.
package app.account.ui;

import androidx.compose.runtime.Composer;

/** Payment-sheet composables (ConfirmDialog); the stand-in draws nothing. */
public final class AccountDialogs {
    private AccountDialogs() {
    }

    public static void ConfirmDialog(Object p0, Object p1, Object p2, Composer composer, int changed) {
    }
}
