// Stand-in for payment-sheet composables of the payment SDK (Stripe), not the real SDK.
package app.core2;

import androidx.compose.runtime.Composer;

/** Payment-sheet composables (section); the stand-in draws nothing. */
public final class SectionViews {
    private SectionViews() {
    }

    public static void section(Object p0, Object p1, Composer composer, int changed) {
    }
}
