/*
 * A Function2 that Compose calls to draw PaymentSheetTopBar again when its recompose scope
 * restarts. It reuses the arguments captured at the first draw. invoke takes the composer and a
 * changed value, but it forwards the stored flags instead of that value. It returns Unit, as a
 * Compose restart lambda must.
 */
package wf;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.core2.PaymentSheetTopBarKt;
import composables.ComposableContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart of PaymentSheetTopBarKt.PaymentSheetTopBar with the arguments it was drawn with. */
public final class a_2 implements Function2 {
    private final ComposableContent topBar;
    private final ComposableContent content;
    private final Modifier modifier;
    private final ScrollState scrollState;
    /**
     * The changed flags of the original call.
     */
    private final int changed;
    /**
     * The bitmask that tells PaymentSheetTopBar which parameters fall back to their defaults.
     */
    private final int defaults;

    public a_2(ComposableContent topBar, ComposableContent content, Modifier modifier, ScrollState scrollState, int changed, int defaults) {
        this.topBar = topBar;
        this.content = content;
        this.modifier = modifier;
        this.scrollState = scrollState;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        // changed | 1 sets bit 0, which Compose reads as a forced recomposition.
        // updateChangedFlags then turns the stored flags into the form used for a restart.
        PaymentSheetTopBarKt.PaymentSheetTopBar(this.topBar, this.content, this.modifier, this.scrollState, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
