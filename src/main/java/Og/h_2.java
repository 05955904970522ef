/*
 * Keeps every argument of one ContentLayouts.showContainer call in a final field. When Compose
 * calls invoke with a Composer, it makes that call again with the same values. The stored changed
 * flags are sent again with their lowest bit set. Defaults is passed on untouched, so the redrawn
 * call sees the same arguments and default mask as the first one.
 */
package Og;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.core2.ContentLayouts;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart of ContentLayouts.showContainer with the arguments it was drawn with. */
public final class h_2 implements Function2 {
    /**
     * Each field is passed to showContainer by position, in the order declared here, so that order
     * must match its parameter list.
     */
    private final Modifier modifier;
    private final PaddingValues outerPadding;
    private final boolean fillParent;
    private final boolean selected;
    private final boolean expanded;
    private final Arrangement.Vertical contentPadding;
    private final boolean visible;
    private final LazyListState styleHolder;
    private final Function2 verticalArrangement;
    private final Tl.k_2 body;
    private final int changed;
    private final int defaults;

    public h_2(Modifier modifier, PaddingValues outerPadding, boolean fillParent, boolean selected, boolean expanded,
               Arrangement.Vertical contentPadding, boolean visible, LazyListState styleHolder, Function2 verticalArrangement, Tl.k_2 body,
               int changed, int defaults) {
        this.modifier = modifier;
        this.outerPadding = outerPadding;
        this.fillParent = fillParent;
        this.selected = selected;
        this.expanded = expanded;
        this.contentPadding = contentPadding;
        this.visible = visible;
        this.styleHolder = styleHolder;
        this.verticalArrangement = verticalArrangement;
        this.body = body;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        // Changed | 1 sets the lowest changed flag, which makes Compose run the call rather than
        // skip it. UpdateChangedFlags adjusts those flags before they are passed.
        ContentLayouts.showContainer(this.modifier, this.outerPadding, this.fillParent, this.selected, this.expanded, this.contentPadding,
                this.visible, this.styleHolder, this.verticalArrangement, this.body, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
