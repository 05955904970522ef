// Stand-in for payment-sheet composables of the payment SDK (Stripe), not the real SDK.
package app.account.ui;

import androidx.compose.runtime.Composer;

/** Payment-sheet composables (Frame); the stand-in draws nothing. */
public final class AccountFrames {
    private AccountFrames() {
    }

    public static void Frame(int changed, Object p0, Object p1, Object p2, Composer composer) {
    }
}
