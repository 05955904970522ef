// Stand-in for the Stripe Android SDK's payment-sheet UI (Stripe SDK, not served): the Stripe UI is
// not part of this build, so its composables draw nothing; only what the app's calls use.
package widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import functions.Action;

import app.payment2.TextFieldState;

/** Draws a form's text field. */
public final class TextFieldRenderer {
    private TextFieldRenderer() {
    }

    public static void render(TextFieldState field, Modifier modifier, Action onDismiss, Composer composer, int changed) {
    }
}
