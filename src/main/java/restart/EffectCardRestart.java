/*
 * Captures the arguments of one EffectCard call so Compose can run that call again when its scope
 * recomposes. invoke takes the Composer and an int, discards the int, and calls EffectCard with
 * the stored arguments.
 */
package restart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.account.ui.EffectUiUtils;
import androidx.compose.foundation.BorderStroke;
import composables.ComposableContent;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda of EffectUiUtils.EffectCard: re-invokes it with the resolved arguments it was
 * drawn with; only the changed flag is rebuilt.
 */
public final class EffectCardRestart implements Function2 {
    private final Modifier modifier;
    private final Shape shape;
    private final boolean selected;
    private final long color;
    private final BorderStroke border;
    private final ComposableContent content;
    private final int changed;
    private final int defaults;

    public EffectCardRestart(Modifier modifier, Shape shape, boolean selected, long color, BorderStroke border, ComposableContent content, int changed, int defaults) {
        this.modifier = modifier;
        this.shape = shape;
        this.selected = selected;
        this.color = color;
        this.border = border;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The lowest bit of the stored changed mask is ORed in before updateChangedFlags
        // recomputes the mask for the repeated call, while defaults goes through unchanged so
        // parameters left out originally keep their default values.
        EffectUiUtils.EffectCard(modifier, shape, selected, color, border, content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
