package cg;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.account.ui.BankLogoComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;


/**
 * A bank logo's content while its image is not there, picked by kind: kind 0 (loading) keeps the
 * logo's place empty, kind 1 (the image could not be had) draws the bank icon placeholder.
 */
public final class n_2 implements Function3 {
    public final Modifier modifier;
    public final int kind;

    public n_2(Modifier modifier, int kind) {
        this.modifier = modifier;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.kind == 0) {
            v0.n_2.a(this.modifier, composer, 0);
        } else {
            BankLogoComposables.BankIconPlaceholder(this.modifier, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
