package legal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.core2.PaymentCheckboxes;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of the tinted divider surface (kind 9): re-invokes it with its modifier and the
 * caller's flags with the force bit set.
 */
public final class TintedSurfaceUpdater implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final int changedFlags;

    public TintedSurfaceUpdater(Modifier modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        PaymentCheckboxes.TintedSurface(this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
