/*
 * Calls one of two composables that take a captured object and a long value, for use as a Compose
 * restart lambda.
 */
package app.payment2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.account.ui.BacsMandateKt;
import app.effect.internal.DividerViews;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda carrying a long. Variant 0 calls TintedContent and needs a Function2 target. Any
 * other variant calls divider and needs a Modifier target.
 */
public final class LongArgContent implements Function2 {
    public final int variant;
    public final Object target;
    /**
     * Passed unchanged as the long argument of either composable.
     */
    public final long value;

    public LongArgContent(Object target, long value, int flags, int variant) {
        this.variant = variant;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches ignore the Composer's changed mask and pass the fixed value 1 through
        // updateChangedFlags; target is cast according to the variant, so a mismatched target
        // fails with a ClassCastException.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                BacsMandateKt.TintedContent((Function2) this.target, this.value, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                DividerViews.divider((Modifier) this.target, this.value, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
