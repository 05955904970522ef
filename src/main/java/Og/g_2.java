/*
 * A restart block for ContentLayouts.showSelectableItem. It holds the eight arguments of a drawn
 * call together with that call's change and default masks. When Compose invokes it with a
 * composer, it calls showSelectableItem again with those same stored values. The mask that Compose
 * passes as the second argument is unboxed but not used; the stored one is used instead.
 */
package Og;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.core2.ContentLayouts;
import composables.ComposableContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart of ContentLayouts.showSelectableItem with the arguments it was drawn with. */
public final class g_2 implements Function2 {
    private final Modifier modifier;
    private final PaddingValues outerPadding;
    private final boolean fillParent;
    private final Arrangement.Vertical contentPadding;
    private final boolean enabled;
    private final ScrollState styleHolder;
    private final Function2 verticalArrangement;
    private final ComposableContent footer;
    /**
     * The change mask of the drawn call. invoke sets its lowest bit and passes it through
     * updateChangedFlags before handing it on.
     */
    private final int changed;
    /**
     * The default-argument mask, handed back unchanged.
     */
    private final int defaults;

    public g_2(Modifier modifier, PaddingValues outerPadding, boolean fillParent, Arrangement.Vertical contentPadding, boolean enabled,
               ScrollState styleHolder, Function2 verticalArrangement, ComposableContent footer, int changed, int defaults) {
        this.modifier = modifier;
        this.outerPadding = outerPadding;
        this.fillParent = fillParent;
        this.contentPadding = contentPadding;
        this.enabled = enabled;
        this.styleHolder = styleHolder;
        this.verticalArrangement = verticalArrangement;
        this.footer = footer;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        // The composer arrives as a plain Object and must be cast. OR-ing 1 into changed marks the
        // restarted call as forced, so it runs its body instead of skipping.
        ContentLayouts.showSelectableItem(this.modifier, this.outerPadding, this.fillParent, this.contentPadding, this.enabled,
                this.styleHolder, this.verticalArrangement, this.footer, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
