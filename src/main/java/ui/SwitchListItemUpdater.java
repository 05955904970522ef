/*
 * Holds the five arguments and changed word of one ListItemsKt.SwitchListItem call and replays it
 * on the composer handed to l.
 */
package ui;

import androidx.compose.runtime.Composer;

import app.core2.ListItemsKt;

/** Restart of ListItemsKt.SwitchListItem with the arguments it was drawn with. */
public final class SwitchListItemUpdater implements Tl.n_2 {
    private final boolean enabled;
    private final boolean checked;
    /**
     * The padding is kept as the caller's object and replayed as that same reference.
     */
    private final v0.DpPadding padding;
    private final androidx.compose.ui.Modifier modifier;
    private final composables.ComposableContent content;
    private final int changedFlags;

    public SwitchListItemUpdater(boolean enabled, boolean checked, v0.DpPadding padding, androidx.compose.ui.Modifier modifier, composables.ComposableContent content, int changedFlags) {
        this.enabled = enabled;
        this.checked = checked;
        this.padding = padding;
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object l(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Bit 0 of the stored word is forced on before d_2.W, so 8 becomes 9; the composer must be
        // a Composer or the cast throws.
        ListItemsKt.SwitchListItem(enabled, checked, padding, modifier, content, (Composer) composer, androidx.compose.runtime.d_2.W(changedFlags | 1));
        return El.C_2.a;
    }
}
