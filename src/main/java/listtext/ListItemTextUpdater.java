/*
 * Re-calls ListItemText with the title, description, enabled flag, link, style and flags captured
 * when it was first drawn, so a restart of that scope redraws it with the same inputs.
 */
package listtext;

import androidx.compose.runtime.Composer;

import app.core2.ListItemsKt;

/** Restart of ListItemsKt.ListItemText with the arguments it was drawn with. */
public final class ListItemTextUpdater implements Tl.n_2 {
    private final String title;
    private final String description;
    private final boolean enabled;
    private final String link;
    private final liststyle.ListItemStyle style;
    private final int changedFlags;

    public ListItemTextUpdater(String title, String description, boolean enabled, String link, liststyle.ListItemStyle style, int changedFlags) {
        this.title = title;
        this.description = description;
        this.enabled = enabled;
        this.link = link;
        this.style = style;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object l(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The flags come from the stored changedFlags with its lowest bit set, not from the
        // changed argument.
        ListItemsKt.ListItemText(title, description, enabled, link, style, (Composer) composer, androidx.compose.runtime.d_2.W(changedFlags | 1));
        return El.C_2.a;
    }
}
