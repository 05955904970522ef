// Stand-in for the payment SDK's bottom-sheet keyboard handler (Stripe), not the real SDK.
package menu;

import androidx.compose.runtime.State;
import androidx.compose.ui.platform.SoftwareKeyboardController;

/** Hides the soft keyboard of a bottom sheet; imeVisible tells whether it is shown now. */
public final class MenuStateHelper {
    public final SoftwareKeyboardController keyboardController;
    public final State imeVisible;

    public MenuStateHelper(SoftwareKeyboardController keyboardController, State imeVisible) {
        this.keyboardController = keyboardController;
        this.imeVisible = imeVisible;
    }
}
