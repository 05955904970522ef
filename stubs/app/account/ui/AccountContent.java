// Stand-in for a payment-sheet composable of the payment SDK (Stripe), not the real SDK.
package app.account.ui;

import androidx.compose.runtime.Composer;

/** A payment-sheet content; the stand-in draws nothing. */
public final class AccountContent {
    private AccountContent() {
    }

    public static void render(Composer composer, int changed) {
    }
}
