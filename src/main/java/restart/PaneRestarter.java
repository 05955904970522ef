package restart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.core2.PaneContentKt;
import functions.Callback;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import scopes.EffectsScope;

/**
 * Restart block of PaneContentKt.renderPane: re-invokes it with the same pane and callback and the
 * caller's flags with the force bit set. kind is 2, the one form constructed.
 */
public final class PaneRestarter implements Function2 {
    private final EffectsScope pane;
    private final Callback callback;
    private final int changed;
    private final int kind;

    public PaneRestarter(EffectsScope pane, Callback callback, int changed, int kind) {
        this.pane = pane;
        this.callback = callback;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        PaneContentKt.renderPane(pane, callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
