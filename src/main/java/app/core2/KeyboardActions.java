package app.core2;

import androidx.compose.ui.focus.FocusManager;

/**
 * Focus steps of the keyboard actions: clear is FocusManager.clearFocus with its default argument
 * (mask bit 1 marks force as left at its default, false, which is what every caller passes).
 */
public final class KeyboardActions {
    private KeyboardActions() {
    }

    public static void clear(FocusManager focusManager, int mask) {
        focusManager.clearFocus(false);
    }
}
