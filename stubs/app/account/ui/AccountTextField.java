// Stand-in for payment-sheet composables of the payment SDK (Stripe), not the real SDK.
package app.account.ui;

import androidx.compose.runtime.Composer;

/** Payment-sheet composables (render); the stand-in draws nothing. */
public final class AccountTextField {
    private AccountTextField() {
    }

    public static void render(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Composer composer, int changed, int changed1, int defaults) {
    }
}
