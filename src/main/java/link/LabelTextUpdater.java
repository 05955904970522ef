package link;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.core2.PaymentCheckboxes;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of the divider label row (kind 12): re-invokes it with its text and the caller's
 * flags with the force bit set.
 */
public final class LabelTextUpdater implements Function2 {
    public final int kind;
    public final String text;
    public final int changedFlags;

    public LabelTextUpdater(String text, int changedFlags, int kind) {
        this.kind = kind;
        this.text = text;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        PaymentCheckboxes.LabelText(this.text, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
