// Stand-in for the Stripe Android SDK's Link and payment-sheet UI (Stripe SDK, not served): only what the app's calls use, not the real SDK; the composables draw nothing and call none of their callbacks.
package accountui;

import androidx.compose.runtime.Composer;

/** The Link account screens. */
public final class AccountScreens {
    private AccountScreens() {
    }

    public static void EmailScreen(String email, Object callback, Composer composer, int changed) {
    }
}
