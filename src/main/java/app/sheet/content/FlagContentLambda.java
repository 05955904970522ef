/*
 * Wraps a boolean and captured changed flags so that AccountUiKt.LoadingIndicator can be called
 * later as a two-argument function with a composer.
 */
package app.sheet.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.account.ui.AccountUiKt;

public final class FlagContentLambda implements Function2 {
    public final boolean flag;
    public final int $$changedFlags;

    public FlagContentLambda(boolean flag, int changedFlags) {
        this.flag = flag;
        this.$$changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flags come from construction with bit 0 ORed in, not from changedArg.
        AccountUiKt.LoadingIndicator(this.flag, composer, d_2.W(this.$$changedFlags | 1));
        return Unit.INSTANCE;
    }
}
