// Stand-in for the Stripe Android SDK's Link and payment-sheet UI (Stripe SDK, not served): only what the app's calls use, not the real SDK; the composables draw nothing and call none of their callbacks.
package screens;

import androidx.compose.runtime.Composer;

/** A Link screen with its field. */
public final class ScreenComponents {
    private ScreenComponents() {
    }

    public static void Screen(Object state, Object fieldState, Composer composer, int changed) {
    }
}
