/*
 * Keeps every argument of one ListItemsKt.ListItemContent call and, when l runs with a composer,
 * repeats that call with the same values; the constructor only stores them, so the redraw sees the
 * state captured at construction.
 */
package ui;

import androidx.compose.runtime.Composer;

import app.core2.ListItemsKt;

/** Restart of ListItemsKt.ListItemContent with the arguments it was drawn with. */
public final class ListItemContentUpdater implements Tl.n_2 {
    private final liststyle.ListItemStyle style;
    private final boolean enabled;
    private final boolean checked;
    private final float contentPadding;
    private final androidx.compose.ui.Modifier modifier;
    private final Tl.o_2 enabledHandler;
    private final Tl.a_2 onContentClick;
    private final composables.ComposableContent content;
    private final int changedFlags;

    public ListItemContentUpdater(liststyle.ListItemStyle style, boolean enabled, boolean checked, float contentPadding, androidx.compose.ui.Modifier modifier, Tl.o_2 enabledHandler, Tl.a_2 onContentClick, composables.ComposableContent content, int changedFlags) {
        this.style = style;
        this.enabled = enabled;
        this.checked = checked;
        this.contentPadding = contentPadding;
        this.modifier = modifier;
        this.enabledHandler = enabledHandler;
        this.onContentClick = onContentClick;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object l(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The composer arrives as Object and is cast, so anything other than a Composer throws.
        // The stored flag word has its lowest bit set before d_2.W: 6 (0b110) becomes 7, while 7
        // stays 7.
        ListItemsKt.ListItemContent(style, enabled, checked, contentPadding, modifier, enabledHandler, onContentClick, content, (Composer) composer, androidx.compose.runtime.d_2.W(changedFlags | 1));
        return El.C_2.a;
    }
}
