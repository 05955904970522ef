package routes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.core2.PaneContentKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of PaneContentKt.renderPaneRoute: re-invokes it with the caller's flags and the
 * force bit set. kind is 22, the one form constructed.
 */
public final class RouteRestarter implements Function2 {
    private final int changed;
    private final int kind;

    public RouteRestarter(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        PaneContentKt.renderPaneRoute((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
