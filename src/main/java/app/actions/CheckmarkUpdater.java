/*
 * Replays CompletionScreen.spinnerOrCheckmark from captured arguments when Compose restarts that
 * scope. invoke receives the composer as its first argument and calls the function again with the
 * stored loading flag, scale and modifier.
 */
package app.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.effects3.CompletionScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of CompletionScreen.spinnerOrCheckmark (kind 7): composes it again with the
 * arguments and change flags of the pass that made it.
 */
public final class CheckmarkUpdater implements Function2 {
    public final boolean loading;
    public final Tl.a_2 targetScale;
    public final Modifier modifier;
    /**
     * These are the change flags of the original pass. invoke passes them on with bit 0 set, so 6
     * becomes 7.
     */
    public final int changed;
    public final int kind;

    public CheckmarkUpdater(boolean loading, Tl.a_2 targetScale, Modifier modifier, int changed, int kind) {
        this.loading = loading;
        this.targetScale = targetScale;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        ((Number) second).intValue();
        // The arguments go in the callee's order, not the constructor's: flags first and loading
        // last.
        CompletionScreen.spinnerOrCheckmark(androidx.compose.runtime.d_2.W(this.changed | 1), this.targetScale,
                this.modifier, (Composer) first, this.loading);
        return Unit.INSTANCE;
    }
}
