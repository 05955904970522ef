/*
 * Captures the seven arguments of one ListItemsKt.ListItemWithDivider call plus its changed-flag
 * word and, from l, replays that call on the supplied composer with the values unchanged.
 */
package ui;

import androidx.compose.runtime.Composer;

import app.core2.ListItemsKt;

/** Restart of ListItemsKt.ListItemWithDivider with the arguments it was drawn with. */
public final class ListItemWithDividerUpdater implements Tl.n_2 {
    private final boolean enabled;
    private final boolean showDivider;
    private final composables.ComposableContent content;
    private final String title;
    private final String subtitle;
    private final String description;
    private final liststyle.ListItemStyle style;
    private final int changedFlags;

    public ListItemWithDividerUpdater(boolean enabled, boolean showDivider, composables.ComposableContent content, String title, String subtitle, String description, liststyle.ListItemStyle style, int changedFlags) {
        this.enabled = enabled;
        this.showDivider = showDivider;
        this.content = content;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.style = style;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object l(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The arguments keep the constructor's order, with the composer and flag word appended
        // last; bit 0 of changedFlags is forced on first, so 4 becomes 5 and 5 stays 5.
        ListItemsKt.ListItemWithDivider(enabled, showDivider, content, title, subtitle, description, style, (Composer) composer, androidx.compose.runtime.d_2.W(changedFlags | 1));
        return El.C_2.a;
    }
}
