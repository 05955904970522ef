/*
 * Re-runs a composable when Compose restarts its scope: invoke gets the composer and calls
 * FormHeaderView.formScreen again with the target, flag, modifier and flag masks captured when the
 * wrapper was built.
 */
package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.core2.FormHeaderView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.Consumer2;

/**
 * Restarts of composables with a target, a flag and a modifier, picked by kind; kind 2 repeats
 * FormHeaderView.formScreen with the same arguments and default flags.
 */
public final class RestartWrapper implements Function2 {
    public final Object target;
    public final boolean flag;
    public final Modifier modifier;
    /**
     * changed and defaults are the first call's bit masks, kept so the restarted call is told the
     * same things about its arguments.
     */
    public final int changed;
    public final int defaults;
    public final int kind;

    public RestartWrapper(Object target, boolean flag, Modifier modifier, int changed, int defaults, int kind) {
        this.target = target;
        this.flag = flag;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        // The switch has only a default branch, so every kind, not only 2, runs formScreen.
        switch (this.kind) {
            default:
                // Setting the low bit of changed before updateChangedFlags follows Compose's
                // restart convention, asking that the call run again rather than be skipped.
                FormHeaderView.formScreen((Consumer2) this.target, this.flag, this.modifier, (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
        }
        return Unit.INSTANCE;
    }
}
