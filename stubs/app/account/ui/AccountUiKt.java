// Stand-in for payment-sheet composables of the payment SDK (Stripe), not the real SDK.
package app.account.ui;

import androidx.compose.runtime.Composer;

/** Payment-sheet composables (AccountActions, AccountContent, AccountSheet, AccountTitle, CancelAcceptedItem, LoadingIndicator); the stand-in draws nothing. */
public final class AccountUiKt {
    private AccountUiKt() {
    }

    public static void AccountActions(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Composer composer, int changed) {
    }

    public static void AccountContent(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Composer composer, int changed) {
    }

    public static void AccountSheet(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Composer composer, int changed) {
    }

    public static void AccountTitle(Object p0, Object p1, Composer composer, int changed) {
    }

    public static void CancelAcceptedItem(Object p0, Composer composer, int changed) {
    }

    public static void LoadingIndicator(Object p0, Composer composer, int changed) {
    }
}
