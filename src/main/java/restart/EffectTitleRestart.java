package restart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.account.ui.EffectUiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import labels.ButtonLabelResolver;

/**
 * Restart lambda of EffectUiUtils.EffectTitle: re-invokes it with the same label; only the
 * changed flag is rebuilt. kind is 0, the one form constructed.
 */
public final class EffectTitleRestart implements Function2 {
    private final int changed;
    private final int kind;
    private final ButtonLabelResolver labelResolver;

    public EffectTitleRestart(int changed, int kind, ButtonLabelResolver labelResolver) {
        this.changed = changed;
        this.kind = kind;
        this.labelResolver = labelResolver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        EffectUiUtils.EffectTitle(labelResolver, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
