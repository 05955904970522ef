package lists;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list item's view holder as the item animators (ItemAnimatorBase) see it: its view and its view
 * type.
 */
public final class ItemHolder {
    public final RecyclerView.ViewHolder holder;
    public final View itemView;

    public ItemHolder(RecyclerView.ViewHolder holder) {
        this.holder = holder;
        this.itemView = holder.itemView;
    }

    public final int getItemType() {
        return holder.getItemViewType();
    }
}
