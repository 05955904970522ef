/*
 * Restart lambda that calls FieldIcons.icons again with a captured list and enabled flag; every
 * variant makes the same call, so the variant does not change the output.
 */
package app.payment2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ListContent implements Function2 {
    public final int variant;
    public final List items;
    public final boolean enabled;

    public ListContent(List list, boolean enabled, int flags, int variant) {
        this.variant = variant;
        this.items = list;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The incoming changed mask is unboxed and dropped, and the fixed value 1 is passed
        // through updateChangedFlags instead.
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                FieldIcons.icons(this.items, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                FieldIcons.icons(this.items, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
