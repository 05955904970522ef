/*
 * A Tl.a_2 whose d() clears focus on the stored FocusManager with force set to false, invokes the
 * stored callback, and returns El.C_2.a. The index given at construction picks a switch branch,
 * but every branch runs the same two calls.
 */
package app.form;

public final class ClearAndRunAction implements Tl.a_2 {
    public final int index;
    public final androidx.compose.ui.focus.FocusManager state;
    public final Tl.a_2 callback;

    public ClearAndRunAction(androidx.compose.ui.focus.FocusManager clearableState, Tl.a_2 function0, int n) {
        this.index = n;
        this.state = clearableState;
        this.callback = function0;
    }

    @Override
    public final Object d() {
        switch (this.index) {
            case 0:
                {
                    // clearFocus always runs on the state before the callback. Reversing them would
                    // let the callback see the state from before that call.
                    this.state.clearFocus(false);
                    this.callback.d();
                    break;
                }
            case 1:
                {
                    this.state.clearFocus(false);
                    this.callback.d();
                    break;
                }
            case 2:
                {
                    this.state.clearFocus(false);
                    this.callback.d();
                    break;
                }
            case 3:
                {
                    this.state.clearFocus(false);
                    this.callback.d();
                    break;
                }
            default:
                {
                    this.state.clearFocus(false);
                    this.callback.d();
                    break;
                }
        }
        return El.C_2.a;
    }
}
