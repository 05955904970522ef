/*
 * Replays one ChoiceUtils.DropDownChoice row with the stored text, icon, selection, color, enabled
 * state and click action each time it is invoked; the startHint parameter is not stored.
 */
package app.payment2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import core.NoResult;

import functions.Action;
import fn.BiCallback;

import app.account.ui.ChoiceUtils;

public final class MenuItemContent implements BiCallback {
    public final String text;
    public final Integer icon;
    public final boolean selected;
    public final long color;
    public final boolean enabled;
    public final Action onClick;

    public MenuItemContent(String text, Integer icon, boolean selected, long color, boolean enabled, Action onClick, int startHint) {
        this.text = text;
        this.icon = icon;
        this.selected = selected;
        this.color = color;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer comp = (Composer) p1;
        ((Integer) p2).getClass();
        // The row always receives updateChangedFlags(1), whatever flags the caller held, and p2 is
        // only null-checked.
        ChoiceUtils.DropDownChoice(this.text, this.icon,
                this.selected, this.color,
                this.enabled, this.onClick,
                comp, RecomposeScopeImplKt.updateChangedFlags(1));
        return NoResult.INSTANCE;
    }
}
