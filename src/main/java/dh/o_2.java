/*
 * Re-runs a title composable when Compose restarts its scope: invoke gets the composer and calls
 * ContentLayouts.showTitle with the stored text and changed flags, whatever kind holds.
 */
package dh;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.core2.ContentLayouts;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts of composables over a text, picked by kind; kind 11 repeats ContentLayouts.showTitle. */
public final class o_2 implements Function2 {
    private final String text;
    private final int changed;
    private final int kind;

    public o_2(String text, int changed, int kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        switch (this.kind) {
            default:
                // Or-ing in 1 sets the force bit, so the restarted call recomposes instead of
                // skipping.
                ContentLayouts.showTitle(this.text, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
