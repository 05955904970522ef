// Stand-in for payment-sheet composables of the payment SDK (Stripe), not the real SDK.
package screens;

import androidx.compose.runtime.Composer;

/** Payment-sheet composables (showVerification); the stand-in draws nothing. */
public final class VerificationScreens {
    private VerificationScreens() {
    }

    public static void showVerification(Object p0, Object p1, Object p2, Object p3, Composer composer, int changed) {
    }
}
