/*
 * Restarts the unavailable-bank error screen during recomposition: invoke ignores the flags it is
 * handed and calls BankErrorScreens.showUnavailableErrorScreen with the stored exception, the
 * select-another-bank callback and the stored flags.
 */
package app.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;

import app.account.ui.BankErrorScreens;

import ixvolor.UnavailableBankException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes a bank error screen with the arguments and mask of the call being restarted; kind 4
 * is the unavailable-bank screen (BankErrorScreens.showUnavailableErrorScreen).
 */
public final class UnavailableRenderer implements Function2 {
    public final Object exception;
    public final Function0 onSelectAnotherBank;
    public final int changed;
    public final int kind;

    public UnavailableRenderer(Object exception, Function0 onSelectAnotherBank, int changed, int kind) {
        this.exception = exception;
        this.onSelectAnotherBank = onSelectAnotherBank;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // The stored flags, with their lowest bit set, pass through d_2.W; the cast throws
        // ClassCastException if exception is not an UnavailableBankException.
        BankErrorScreens.showUnavailableErrorScreen((UnavailableBankException) this.exception, this.onSelectAnotherBank,
                (Composer) composerArg, d_2.W(this.changed | 1));
        return Unit.INSTANCE;
    }
}
