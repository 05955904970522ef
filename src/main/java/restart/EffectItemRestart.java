/*
 * Holds the arguments of one EffectItem call so Compose can rerun it on recomposition; invoke
 * receives the Composer plus an int it discards, then calls EffectItem with what was stored.
 */
package restart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.account.ui.EffectUiUtils;
import composables.ComposableContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import labels.ButtonLabelResolver;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda of EffectUiUtils.EffectItem: re-invokes it with the arguments it was drawn with;
 * only the changed flag is rebuilt.
 */
public final class EffectItemRestart implements Function2 {
    private final ButtonLabelResolver labelResolver;
    private final String text;
    private final Modifier modifier;
    private final boolean enabled;
    private final ComposableContent content;
    private final int changed;
    private final int defaults;

    public EffectItemRestart(ButtonLabelResolver labelResolver, String text, Modifier modifier, boolean enabled, ComposableContent content, int changed, int defaults) {
        this.labelResolver = labelResolver;
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Only the changed mask is recomputed: its lowest bit is set and updateChangedFlags
        // adjusts it, while defaults and every other argument are passed exactly as first
        // captured.
        EffectUiUtils.EffectItem(labelResolver, text, modifier, enabled, content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
