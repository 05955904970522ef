// Stand-in for the Stripe Android SDK's Link sign-up UI (Stripe SDK, not served): the Stripe UI is not
// part of this build, so its composables draw nothing; only what the app's calls use.
package payment;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.payment2.SelectionState;

import composables.ComposableContent;

/** Draws the text field of a field controller, with trailing content. */
public final class SelectionField {
    private SelectionField() {
    }

    public static void render(Modifier modifier, SelectionState controller, boolean enabled, ComposableContent trailingContent,
            Composer composer, int changed, int defaults) {
    }
}
