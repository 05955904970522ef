// Stand-in for the Stripe Android SDK's payment-sheet UI (Stripe SDK, not served): the Stripe UI is
// not part of this build, so its composables draw nothing; only what the app's calls use.
package screens;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.payment2.AbstractTask;
import app.payment2.EditorViewModel2;
import focus.ProgressCounter;
import styles.TextStyleSpan;

/** Draws the account form screen. */
public final class AccountFormScreen {
    private AccountFormScreen() {
    }

    public static void show(String text, boolean enabled, TextStyleSpan style, AbstractTask task, int flags, ProgressCounter progress,
            Modifier modifier, boolean visible, EditorViewModel2 editor, String tag, Composer composer, int changed) {
    }
}
