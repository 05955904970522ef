/*
 * Holds a callback plus the flags and variant chosen at construction, and on each call to l hands
 * the callback, the composer and adjusted flags to the composable that the variant selects.
 */
package app.sheet.content;

import androidx.compose.runtime.Composer;

import app.core2.BankConnectionComposables;

import app.account.ui.BankErrorScreens;

/**
 * Replays one of three single-action composables: variant 0 goes to BankErrorScreens.showSelectBankScreen, 1 goes to BankConnectionComposables.e, and
 * anything else goes to BankConnectionComposables.a.
 */
public final class ComposableAction implements Tl.n_2 {
    public final kotlin.jvm.functions.Function0 action;
    public final int flags;
    public final int variant;

    public ComposableAction(int flags, int variant, kotlin.jvm.functions.Function0 action) {
        this.variant = variant;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        // The stored flags get their lowest bit set before d_2.W, so flags 6 becomes 7. In each
        // branch the changed argument is only unboxed, so it must be an Integer, and its value
        // never reaches the callee.
        int updatedFlags = androidx.compose.runtime.d_2.W(this.flags | 1);
        switch (this.variant) {
            case 0:
                ((Integer) changedArg).intValue();
                BankErrorScreens.showSelectBankScreen(this.action, (Composer) composerArg, updatedFlags);
                return El.C_2.a;
            case 1:
                ((Integer) changedArg).intValue();
                BankConnectionComposables.e(this.action, (Composer) composerArg, updatedFlags);
                return El.C_2.a;
            default:
                ((Integer) changedArg).intValue();
                BankConnectionComposables.a(this.action, (Composer) composerArg, updatedFlags);
                return El.C_2.a;
        }
    }
}
