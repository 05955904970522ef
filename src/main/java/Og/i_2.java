/*
 * Keeps the arguments of one ContentLayouts.drawItemContent call and, when Compose calls invoke
 * with a Composer, makes that call again with the same values.
 */
package Og;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.core2.ContentLayouts;
import composables.ComposableContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart of ContentLayouts.drawItemContent with the arguments it was drawn with. */
public final class i_2 implements Function2 {
    /**
     * The fields go to drawItemContent by position in declaration order, so the six booleans must
     * keep the order of its parameters. Swapping two of them would still compile.
     */
    private final boolean pressed;
    private final boolean focused;
    private final boolean checked;
    private final boolean disabled;
    private final boolean enabled;
    private final boolean selected;
    private final Modifier modifier;
    private final Function2 onClick;
    private final ComposableContent colors;
    private final int changed;

    public i_2(boolean pressed, boolean focused, boolean checked, boolean disabled, boolean enabled, boolean selected, Modifier modifier,
               Function2 onClick, ComposableContent colors, int changed) {
        this.pressed = pressed;
        this.focused = focused;
        this.checked = checked;
        this.disabled = disabled;
        this.enabled = enabled;
        this.selected = selected;
        this.modifier = modifier;
        this.onClick = onClick;
        this.colors = colors;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        // The stored flags get their lowest bit set, which keeps Compose from skipping the
        // repeated call, and go through updateChangedFlags. The result is always Unit.
        ContentLayouts.drawItemContent(this.pressed, this.focused, this.checked, this.disabled, this.enabled, this.selected, this.modifier,
                this.onClick, this.colors, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
