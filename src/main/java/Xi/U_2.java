package Xi;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.ui.Modifier;

import app.account.ui.BankLogoComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes a composable with the arguments and masks of the call being restarted; kind 2 is the bank logo (BankLogoComposables.BankLogo). */
public final class U_2 implements Function2 {
    public final String url;
    public final Modifier modifier;
    public final boolean filled;
    public final int changed;
    public final int defaults;
    public final int kind;

    public U_2(String url, Modifier modifier, boolean filled, int changed, int defaults, int kind) {
        this.url = url;
        this.modifier = modifier;
        this.filled = filled;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        BankLogoComposables.BankLogo(this.url, this.modifier, this.filled, (Composer) composerArg, d_2.W(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
