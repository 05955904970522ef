/*
 * Handles a key event for one digit box of a one-time-code input. When Backspace is pressed in an
 * empty box other than the first, it moves focus and clears the digit before it in state.otpInput.
 * OtpDigitContent builds one per box, with that box's index and text state, and attaches it as a
 * key listener. The returned Boolean reports whether the event was consumed.
 */
package app.payment2;

import android.view.KeyEvent;

import app.core2.FocusActions;
import input.keys.KeyEventWrapper;
import input.keys.KeyEvents;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BackspaceKeyHandler implements Function1 {
    public final int index;
    public final focus.FocusNavigator focusManager;
    public final AbstractTask state;
    public final androidx.compose.runtime.State text;

    public BackspaceKeyHandler(int index, focus.FocusNavigator focusManager, AbstractTask abstractTask, androidx.compose.runtime.MutableState text) {
        this.index = index;
        this.focusManager = focusManager;
        this.state = abstractTask;
        this.text = text;
    }

    @Override
    public final Object invoke(Object it) {
        KeyEventWrapper keyEventWrapper = (KeyEventWrapper) it;
        boolean handled = false;
        KeyEvent event = keyEventWrapper.event;
        Intrinsics.checkNotNullParameter(event, "event");
        int digitIndex = index;
        // Backspace on an empty digit moves focus back and clears the previous digit.
        if (digitIndex != 0 && KeyEvents.toActionType(event) == 2 && event.getKeyCode() == 67) {
            // A box that still holds a character leaves handled false, so the text field's own
            // delete handling runs instead.
            if (((String) text.getValue()).length() == 0) {
                FocusActions.moveFocus(focusManager, 2);
                state.otpInput.updateDigit(digitIndex - 1, "");
                handled = true;
            }
        }
        return Boolean.valueOf(handled);
    }
}
