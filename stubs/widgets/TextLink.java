// Stand-in for the Stripe Android SDK's Link sign-up UI (Stripe SDK, not served): the Stripe UI is not
// part of this build, so its composables draw nothing; only what the app's calls use.
package widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Draws the progress mark of a link row in the given colour and stroke width. */
public final class TextLink {
    private TextLink() {
    }

    public static void draw(Modifier modifier, long color, long trackColor, float strokeWidth, Composer composer, int changed, int defaults) {
    }
}
