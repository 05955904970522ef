// Stand-in for payment-sheet composables of the payment SDK (Stripe), not the real SDK.
package app.account.ui;

import androidx.compose.runtime.Composer;

/** Payment-sheet composables (section); the stand-in draws nothing. */
public final class AccountListSection {
    private AccountListSection() {
    }

    public static void section(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Composer composer, int changed) {
    }
}
