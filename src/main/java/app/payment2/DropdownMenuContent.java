/*
 * Draws the body of a dropdown menu: a label text followed by one choice row for each item in the
 * stored list. invoke receives the ColumnScope, the Composer and the changed flags, and skips the
 * whole group when the flags and composer allow it. Each row's click Action is remembered per item
 * and rebuilt only when the callback or the item changes.
 */
package app.payment2;

import androidx.compose.runtime.Composer;

import checks.Checks;

import core.NoResult;

import functions.Action;
import functions.ActionHandler;
import functions.Callback;

import androidx.compose.foundation.layout.ColumnScope;

import modifier.FillModifier;

import app.effect.internal.ComposeTextResolver;

import app.account.ui.ChoiceUtils;

import app.session.TaskRunner;

import labels.ButtonLabelResolver;

import material.TextComposables;

import java.util.List;

public final class DropdownMenuContent implements ActionHandler {
    public final ButtonLabelResolver label;
    public final long labelColor;
    /**
     * Expected to contain FieldDisplay elements; invoke iterates it through an unchecked cast, so
     * any other element type fails during iteration.
     */
    public final Object items;
    /**
     * Compared with equals against each item to mark the selected row, so a null here marks no
     * row.
     */
    public final FieldDisplay selected;
    public final long textColor;
    public final Callback onSelect;

    public DropdownMenuContent(ButtonLabelResolver label, long labelColor, List options, FieldDisplay trailing, long textColor, Callback onSelect) {
        this.label = label;
        this.labelColor = labelColor;
        this.items = options;
        this.selected = trailing;
        this.textColor = textColor;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ColumnScope scope = (ColumnScope) p1;
        Composer comp = (Composer) p2;
        int flags = ((Number) p3).intValue();
        Checks.checkNotNullParameter(scope, "$this$DropdownMenu");
        // The body runs unless the flags masked with 17 equal 16 and the composer is skipping; for
        // example, flags 16 with skipping true jumps to skipToGroupEnd, while flags 17 always
        // draws.
        if ((flags & 17) != 16 || !comp.getSkipping()) {
            TextComposables.text(ComposeTextResolver.resolveContextText(this.label, comp),
                    androidx.compose.foundation.layout.a_2.l(FillModifier.INSTANCE, 13, 5, 0),
                    this.labelColor, 0L,
                    null, null, 0L,
                    null, null, 0L, 0, false, 0, 0,
                    null, null, comp, 0, 0, 131064);

            for (FieldDisplay item : (Iterable<FieldDisplay>) this.items) {
                String itemText = ComposeTextResolver.resolveContextText(item.getMessage(), comp);
                Integer icon = item.getIcon();
                boolean sel = item.equals(this.selected);
                boolean enabled = item.isValid();
                // The remember step gets its own replace group, so the slot read by
                // rememberedValue belongs to this row.
                comp.startReplaceGroup(-2060552121);
                Callback select = this.onSelect;
                // The non-short-circuit | makes both changed checks run on every pass.
                boolean changed = comp.changed(select) | comp.changedInstance(item);
                Object next = comp.rememberedValue();
                // A new click Action is built only when an input changed or nothing has been
                // remembered yet; otherwise the stored one is reused.
                if (changed || next == Composer.Companion.getEmpty()) {
                    next = new TaskRunner(select, item, 29);
                    comp.updateRememberedValue(next);
                }
                Action onClick = (Action) next;
                comp.endReplaceGroup();
                // Each row gets the resolved text, the icon, the selected and enabled flags and
                // the shared text color.
                ChoiceUtils.DropDownChoice(itemText, icon, sel, this.textColor, enabled, onClick, comp, 0);
            }
        }
        else comp.skipToGroupEnd();
        return NoResult.INSTANCE;
    }
}
