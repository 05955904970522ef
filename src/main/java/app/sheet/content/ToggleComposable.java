/*
 * Holds a state, an enabled flag, a callback and two actions, and on each l call forwards them to
 * W3.i for variant 0 or W3.h otherwise, with the stored flags' lowest bit set and passed through
 * d_2.W.
 */
package app.sheet.content;

import androidx.compose.runtime.Composer;

import app.account.ui.W3;

public final class ToggleComposable implements Tl.n_2 {
    public final boolean enabled;
    public final int flags;
    public final sg.y_2 state;
    public final Tl.k_2 callback;
    public final Tl.a_2 firstAction;
    public final Tl.a_2 secondAction;
    public final int variant;

    /**
     * The two constructors differ only in where the Tl.k_2 callback appears, so argument order at
     * the call site selects the variant: callback last gives variant 1, callback third gives
     * variant 0.
     */
    public ToggleComposable(sg.y_2 state, boolean enabled, Tl.a_2 firstAction, Tl.a_2 secondAction, Tl.k_2 callback, int flags) {
        this.variant = 1;
        this.state = state;
        this.enabled = enabled;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.callback = callback;
        this.flags = flags;
    }

    public ToggleComposable(sg.y_2 state, boolean enabled, Tl.k_2 callback, Tl.a_2 firstAction, Tl.a_2 secondAction, int flags) {
        this.variant = 0;
        this.state = state;
        this.enabled = enabled;
        this.callback = callback;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.flags = flags;
    }

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                ((Integer) changedArg).intValue();
                // Both targets receive the same argument order, so only the variant decides which
                // one runs.
                W3.i(androidx.compose.runtime.d_2.W(this.flags | 1), this.firstAction, this.secondAction, this.callback, (Composer) composerArg, this.state, this.enabled);
                return El.C_2.a;
            default:
                ((Integer) changedArg).intValue();
                W3.h(androidx.compose.runtime.d_2.W(this.flags | 1), this.firstAction, this.secondAction, this.callback, (Composer) composerArg, this.state, this.enabled);
                return El.C_2.a;
        }
    }
}
