// Stand-in for payment-sheet composables of the payment SDK (Stripe), not the real SDK.
package app.form;

import androidx.compose.runtime.Composer;

/** Payment-sheet composables (FormSection); the stand-in draws nothing. */
public final class FormSections {
    private FormSections() {
    }

    public static void FormSection(Object p0, Object p1, Object p2, Composer composer, int changed) {
    }
}
