/*
 * Re-runs a list item layout composable when Compose restarts its scope, passing the arguments
 * captured at construction. The first constructor records a trailing style and the kind it is
 * given. The second records a leading content and fixes kind at 0. In l, kind 3 calls
 * TrailingListItem with the style, and any other kind calls ListItemLayout with the leading
 * content.
 */
package listlayout;

import androidx.compose.runtime.Composer;

import app.core2.ListItemsKt;

/**
 * Restart of a list item layout with the arguments it was drawn with, picked by how it was made:
 * with a trailing style (kind 3) it re-draws ListItemsKt.TrailingListItem, with a leading content
 * ListItemsKt.ListItemLayout.
 */
public final class ListItemLayoutUpdater implements Tl.n_2 {
    private final v0.DpPadding padding;
    private final Tl.o_2 content;
    private final androidx.compose.ui.Modifier modifier;
    private final liststyle.TrailingStyle style;
    private final composables.ComposableContent leading;
    private final composables.ComposableContent trailing;
    private final int changedFlags;
    private final int kind;

    public ListItemLayoutUpdater(v0.DpPadding padding, Tl.o_2 content, androidx.compose.ui.Modifier modifier, liststyle.TrailingStyle style,
                                 composables.ComposableContent trailing, int changedFlags, int kind) {
        this.padding = padding;
        this.content = content;
        this.modifier = modifier;
        this.style = style;
        // The trailing-style constructor leaves leading null, so ListItemLayout gets a null
        // leading content when this constructor is given a kind other than 3.
        this.leading = null;
        this.trailing = trailing;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    public ListItemLayoutUpdater(v0.DpPadding padding, Tl.o_2 action, androidx.compose.ui.Modifier modifier, composables.ComposableContent leading,
                                 composables.ComposableContent trailing, int changedFlags) {
        this.padding = padding;
        this.content = action;
        this.modifier = modifier;
        this.style = null;
        this.leading = leading;
        this.trailing = trailing;
        this.changedFlags = changedFlags;
        // Kind 0 always sends l to ListItemLayout, so the style, null here, is never passed on.
        this.kind = 0;
    }

    @Override
    public final Object l(Object composer, Object changed) {
        ((Integer) changed).intValue();
        if (kind == 3) {
            // The flags argument is changedFlags with its lowest bit set, passed through d_2.W;
            // the changed argument of l plays no part in it.
            ListItemsKt.TrailingListItem(padding, content, modifier, style, trailing, (Composer) composer,
                    androidx.compose.runtime.d_2.W(changedFlags | 1));
        } else {
            ListItemsKt.ListItemLayout(padding, content, modifier, leading, trailing, (Composer) composer,
                    androidx.compose.runtime.d_2.W(changedFlags | 1));
        }
        return El.C_2.a;
    }
}
