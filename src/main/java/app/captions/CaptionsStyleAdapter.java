/*
 * A RecyclerView list adapter for caption colour rows whose items are integer colour values,
 * tracking one selected position. Every selection change goes through setSelectedPosition, which
 * refreshes both the old and the new row. selectFirst, selectById and onItemClick choose a
 * position from the current list, and onItemClick also passes the id to the onSelect callback.
 * Rows are inflated from one layout and bound to their colour by CaptionColorViewHolder.
 */
package app.captions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import collections.CollectionUtils;
import com.google.android.gms.internal.mlkit_vision_face_bundled.F_2;
import functions.Callback;
import kotlin.collections.IndexedValue;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.ListAdapter;
import com.fenriro.sdk.veui.R;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class CaptionsStyleAdapter extends ListAdapter {
    public final int padding;
    public final Callback onSelect;
    /**
     * -1 means no row is selected; it is the starting value and what resetSelection restores.
     */
    public int selectedPosition;

    public CaptionsStyleAdapter(int i, Callback callback) {
        super(CaptionsStyleDiffCallback.INSTANCE);
        this.padding = i;
        this.onSelect = callback;
        selectedPosition = -1;
    }

    public final void selectFirst() {
        List current = getCurrentList();
        Intrinsics.checkNotNullExpressionValue(current, "getCurrentList(...)");
        // An empty list leaves the current selection unchanged.
        if (!((Collection) current).isEmpty()) {
            setSelectedPosition(0);
        }
    }

    public final void selectById(int i) {
        List current = getCurrentList();
        Intrinsics.checkNotNullExpressionValue(current, "getCurrentList(...)");
        // Scans the items in order for the first one equal to i; with no match, or an empty list,
        // position 0 is selected instead. Example: items [7, 9, 9] and i = 9 select position 1.
        Iterator it = CollectionUtils.withIndex((Iterable) current).iterator();
        Object next;
        Integer num;
        do {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            num = (Integer) ((IndexedValue) next).getValue();
        } while (num == null || num.intValue() != i);
        IndexedValue indexedValue = (IndexedValue) next;
        setSelectedPosition(indexedValue != null ? indexedValue.getIndex() : 0);
    }

    public final void setSelectedPosition(int i) {
        int i2 = this.selectedPosition;
        // Both the previous and the new row are refreshed, so the old highlight clears and the new
        // one draws; a -1 on either side skips that refresh. Example: moving from 2 to 5 refreshes
        // rows 2 and then 5.
        if (i2 > -1) {
            notifyItemChanged(i2);
        }
        this.selectedPosition = i;
        if (i > -1) {
            notifyItemChanged(i);
        }
    }

    /** A tapped colour row (its colour id): that row becomes the selected one and onSelect gets the id. */
    public final void onItemClick(int colorId) {
        // indexOf gives -1 for an id not in the list, which clears the selection, yet onSelect is
        // still called with the id.
        setSelectedPosition(getCurrentList().indexOf(colorId));
        this.onSelect.invoke(colorId);
    }

    /** The colour of the row at position i. */
    public final int getSelectedColor(int i) {
        return ((Number) getCurrentList().get(i)).intValue();
    }

    /** No row stays selected (-1); the style then reads the first colour. */
    public final void resetSelection() {
        setSelectedPosition(-1);
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int i) {
        CaptionColorViewHolder viewHolder = (CaptionColorViewHolder) holder;
        Object obj = getCurrentList().get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        viewHolder.bind(((Number) obj).intValue());
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row itself; the view type is
        // ignored, since every row uses this one layout.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_captions_style, viewGroup, false);
        Intrinsics.checkNotNull(view);
        F_2.k(view, this.padding, 0, this.padding, 0, 10);
        return new CaptionColorViewHolder(this, view);
    }
}
