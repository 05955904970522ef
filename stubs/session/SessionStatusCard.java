// Stand-in for the Stripe Android SDK's payment-sheet UI (Stripe SDK, not served): the Stripe UI is
// not part of this build, so its composables draw nothing; only what the app's calls use.
package session;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import functions.Action;

/** Draws the status card of a bank-connection session. */
public final class SessionStatusCard {
    private SessionStatusCard() {
    }

    public static void show(String text, Action onClick, Modifier modifier, Composer composer, int changed) {
    }
}
