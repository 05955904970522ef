package Mg;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.ui.Modifier;

import app.account.ui.BankLogoComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes a composable with the arguments and mask of the call being restarted; kind 2 is the bank icon placeholder. */
public final class i_2 implements Function2 {
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public i_2(Modifier modifier, int changed, int kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        BankLogoComposables.BankIconPlaceholder(this.modifier, (Composer) composerArg, d_2.W(this.changed | 1));
        return Unit.INSTANCE;
    }
}
