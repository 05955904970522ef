/*
 * Replays a ChoiceUtils.ChoiceDialog call with the stored arguments whenever it is invoked with a
 * Composer and an Integer. The Integer is only null-checked, and the stored changed flags get bit
 * 0x1 through updateChangedFlags before being passed on. It returns NoResult.INSTANCE.
 */
package app.payment2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import core.NoResult;

import functions.Action;
import fn.BiCallback;
import functions.Callback;

import app.account.ui.ChoiceUtils;

import labels.ButtonLabelResolver;

import java.util.List;

public final class DropdownMenuItemContent implements BiCallback {

    public final boolean expanded;
    public final ButtonLabelResolver label;
    /**
     * A single FieldDisplay, forwarded unchanged as ChoiceDialog's third argument.
     */
    public final FieldDisplay items;
    /**
     * Declared as Object but filled from the constructor's List and cast back to List in invoke.
     */
    public final Object selected;
    public final Callback onSelect;
    public final long textColor;
    public final long backgroundColor;
    public final Action onDismiss;
    /**
     * Flags from the creating call; invoke adds bit 0x1 before forwarding them.
     */
    public final int changedFlags;

    public DropdownMenuItemContent(boolean expanded, ButtonLabelResolver label, FieldDisplay items, List selected,
                            Callback onSelect, long textColor, long backgroundColor, Action onDismiss,
                            int changedFlags) {
        this.expanded = expanded;
        this.label = label;
        this.items = items;
        this.selected = selected;
        this.onSelect = onSelect;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer comp = (Composer) p1;
        ((Integer) p2).getClass();
        ChoiceUtils.ChoiceDialog(this.expanded, this.label, this.items, (List) this.selected,
                this.onSelect, this.textColor, this.backgroundColor,
                this.onDismiss, comp, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
        return NoResult.INSTANCE;
    }
}
