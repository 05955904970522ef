// Stand-in for the Stripe Android SDK's Link sign-up UI (Stripe SDK, not served): the Stripe UI is not
// part of this build, so its composables draw nothing; only what the app's calls use.
package widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import composables.ComposableContent;

/** Lays out the sign-up screen around its content. */
public final class SignUpContainer {
    private SignUpContainer() {
    }

    public static void render(Modifier modifier, ComposableContent content, Composer composer, int changed) {
    }
}
