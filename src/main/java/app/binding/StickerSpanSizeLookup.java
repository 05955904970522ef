/*
 * Gives grid span sizes for the sticker list from the adapter's item types: an item of type 3
 * fills the row, and every other item takes one span.
 */
package app.binding;

import androidx.recyclerview.widget.GridLayoutManager;

import kotlin.Lazy;

import security.CipherUtils;

public final class StickerSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final EditorStickersFragment value;
    public final GridLayoutManager mGridManager;

    public StickerSpanSizeLookup(EditorStickersFragment fragment, GridLayoutManager layoutManager) {
        this.value = fragment;
        this.mGridManager = layoutManager;
    }

    @Override
    public final int getSpanSize(int i) {
        CipherUtils util = EditorStickersFragment.diffCallback;

        Lazy lazy = (Lazy)this.value.resultLazy;

        // The adapter comes from resultLazy, the same instance that ViewStateHandler submits lists
        // to. With a span count of 4, an item of type 3 returns 4.
        int itemViewType = ((StickerAdapter)lazy.getValue())
                .getItemViewType(i);

        // Items of type 3 take the whole row
        return itemViewType == 3
                ? this.mGridManager.getSpanCount()
                : 1;
    }
}
