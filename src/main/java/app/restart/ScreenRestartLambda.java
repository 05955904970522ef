package app.restart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;

import app.account.ui.BankErrorScreens;

import ixvolor.InvalidBankException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes an error screen with the arguments and masks of the call being restarted; kind 9 is
 * the invalid-bank screen with its two actions (BankErrorScreens.showErrorWithBankOptions).
 */
public final class ScreenRestartLambda implements Function2 {
    public final Object exception;
    public final Function0 first;
    public final Function0 second;
    public final int changed;
    public final int kind;

    public ScreenRestartLambda(Object exception, Function0 first, Function0 second, int changed, int kind) {
        this.exception = exception;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // The stored mask is passed on with bit 0 set, so the body runs.
        BankErrorScreens.showErrorWithBankOptions((InvalidBankException) this.exception, this.first, this.second,
                (Composer) composerArg, d_2.W(this.changed | 1));
        return Unit.INSTANCE;
    }
}
