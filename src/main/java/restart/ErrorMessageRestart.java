package restart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.account.ui.EffectUiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda of EffectUiUtils.ErrorMessage: re-invokes it with the same text and modifier;
 * only the changed flag is rebuilt. kind is 1, the one form constructed; the byte only tells this
 * constructor apart.
 */
public final class ErrorMessageRestart implements Function2 {
    private final String text;
    private final Modifier modifier;
    private final int changed;
    private final int kind;

    public ErrorMessageRestart(String text, Modifier modifier, int changed, int kind, byte unused) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        EffectUiUtils.ErrorMessage(RecomposeScopeImplKt.updateChangedFlags(changed | 1), modifier, (Composer) obj, text);
        return Unit.INSTANCE;
    }
}
