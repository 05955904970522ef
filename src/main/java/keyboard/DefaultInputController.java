package keyboard;

import androidx.compose.ui.platform.SoftwareKeyboardController;

/** The input controller that hands hiding on to Compose's software keyboard controller. */
public final class DefaultInputController implements InputController {
    public final SoftwareKeyboardController keyboardController;

    public DefaultInputController(SoftwareKeyboardController keyboardController) {
        this.keyboardController = keyboardController;
    }

    @Override
    public final void hide() {
        keyboardController.hide();
    }
}
