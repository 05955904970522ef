/*
 * Keyboard action callback whose effect on the FocusManager is chosen by the action code; every
 * code returns Unit.
 */
package app.payment2;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.focus.FocusManager;

import app.core2.KeyboardActions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class KeyboardActionHandler implements Function1 {
    public final FocusManager focus;
    /**
     * Codes 0, 2 and 4 clear focus with force true, 5 clears it without force, 1 and 3 call
     * KeyboardActions.clear with 1, and every other code goes to b1.n_2.g.
     */
    public final int action;

    public KeyboardActionHandler(FocusManager focus, int action) {
        this.action = action;
        this.focus = focus;
    }

    @Override
    public final Object invoke(Object obj) {
        int action = this.action;
        KeyboardActionScope scope = (KeyboardActionScope) obj;
        switch (action) {
            // Each branch first checks the scope argument for null, so a null scope throws before
            // focus is touched.
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$KeyboardActions");
                this.focus.clearFocus(true);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(scope, "$this$KeyboardActions");
                KeyboardActions.clear(this.focus, 1);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(scope, "$this$KeyboardActions");
                this.focus.clearFocus(true);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(scope, "$this$KeyboardActions");
                KeyboardActions.clear(this.focus, 1);
                break;
            case 4:
                Intrinsics.checkNotNullParameter(scope, "$this$KeyboardActions");
                this.focus.clearFocus(true);
                break;
            case 5:
                Intrinsics.checkNotNullParameter(scope, "$this$KeyboardActions");
                // Without force, focus is cleared only if no focused component holds on to it; the
                // forced calls in the other branches clear it regardless.
                this.focus.clearFocus(false);
                break;
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$KeyboardActions");
                b1.n_2.g(this.focus, 1);
                break;
        }
        return Unit.INSTANCE;
    }
}
