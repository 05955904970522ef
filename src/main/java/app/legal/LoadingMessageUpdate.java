package app.legal;

import androidx.compose.runtime.Composer;

import app.account.ui.LoadingComponents;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart of LoadingComponents.LoadingMessage (kind 3): it calls it again with the modifier and
 * the caller's change flags (with the force bit).
 */
public final class LoadingMessageUpdate implements Function2 {
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public LoadingMessageUpdate(Modifier modifier, int changed, int kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object unused) {
        LoadingComponents.LoadingMessage(modifier, (Composer) composer, androidx.compose.runtime.d_2.W(changed | 1));
        return Unit.INSTANCE;
    }
}
