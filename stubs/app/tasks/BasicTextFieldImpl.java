// Stand-in for payment-sheet composables of the payment SDK (Stripe), not the real SDK.
package app.tasks;

import androidx.compose.runtime.Composer;

/** Payment-sheet composables (withString, withTextFieldValue); the stand-in draws nothing. */
public final class BasicTextFieldImpl {
    private BasicTextFieldImpl() {
    }

    public static void withString(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Composer composer, int changed) {
    }

    public static void withTextFieldValue(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Composer composer, int changed) {
    }
}
