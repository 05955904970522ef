// Stand-in for a Link sign-up composable of the payment SDK (Stripe), not the real SDK.
package buttons;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import functions.Action;

/** The Link sign-up screen's primary button (show: modifier, label, state, click, icon); the stand-in draws nothing. */
public final class ActionButton {
    private ActionButton() {
    }

    public static void show(Modifier modifier, String label, ButtonState state, Action onClick, Object icon, Composer composer,
                            int changed, int defaults) {
    }
}
