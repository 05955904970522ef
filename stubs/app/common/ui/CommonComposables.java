// Stand-in for payment-sheet composables of the payment SDK (Stripe), not the real SDK.
package app.common.ui;

import androidx.compose.runtime.Composer;

/** Payment-sheet composables (CryptoKeyField, Section); the stand-in draws nothing. */
public final class CommonComposables {
    private CommonComposables() {
    }

    public static void CryptoKeyField(Object p0, Object p1, Object p2, Composer composer, int changed) {
    }

    public static void Section(Object p0, Object p1, Object p2, Composer composer, int changed) {
    }
}
