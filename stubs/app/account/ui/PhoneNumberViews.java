// Stand-in for payment-sheet composables of the payment SDK (Stripe), not the real SDK.
package app.account.ui;

import androidx.compose.runtime.Composer;

/** Payment-sheet composables (phoneNumberField, phoneNumberSection); the stand-in draws nothing. */
public final class PhoneNumberViews {
    private PhoneNumberViews() {
    }

    public static void phoneNumberField(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Composer composer, int changed, int defaults) {
    }

    public static void phoneNumberSection(Object p0, Object p1, Composer composer, int changed) {
    }
}
