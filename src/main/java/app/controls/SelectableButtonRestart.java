/*
 * Lets Compose rerun ComposeComponents.SelectableButton when its scope is invalidated: the
 * constructor captures every argument of the original call, and invoke passes them back unchanged
 * with the new composer. The flags handed to invoke are read but ignored.
 */
package app.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.core2.ComposeComponents;
import composables.ComposableContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ComposeComponents.SelectableButton: re-invokes it with the same arguments and
 * the caller's flags with the force bit set.
 */
public final class SelectableButtonRestart implements Function2 {
    private final boolean enabled;
    private final boolean selected;
    private final boolean clickable;
    private final Tl.a_2 onClick;
    private final v0.DpPadding contentPadding;
    private final Modifier modifier;
    private final ComposableContent content;
    /**
     * Flags of the call that created this block, reused on every restart.
     */
    private final int changed;

    public SelectableButtonRestart(boolean enabled, boolean selected, boolean clickable, Tl.a_2 onClick, v0.DpPadding contentPadding, Modifier modifier, ComposableContent content, int changed) {
        this.enabled = enabled;
        this.selected = selected;
        this.clickable = clickable;
        this.onClick = onClick;
        this.contentPadding = contentPadding;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // OR-ing 1 sets the force bit so the button recomposes instead of skipping, so captured 6
        // becomes 7 before updateChangedFlags adjusts it.
        ComposeComponents.SelectableButton(enabled, selected, clickable, onClick, contentPadding, modifier, content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
