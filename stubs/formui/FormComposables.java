// Stand-in for the Stripe Android SDK's Link and payment-sheet UI (Stripe SDK, not served): only what the app's calls use, not the real SDK; the composables draw nothing and call none of their callbacks.
package formui;

import androidx.compose.runtime.Composer;

/** The one-time-code form. */
public final class FormComposables {
    private FormComposables() {
    }

    public static void CodeForm(Object onFinished, String otp, Composer composer, int changed) {
    }
}
