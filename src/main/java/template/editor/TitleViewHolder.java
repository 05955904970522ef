/*
 * Row holder for a heading: the binding's root must be a TextView, used both as the item view and
 * as titleView.
 */
package template.editor;

import android.widget.TextView;

import bindings.SingleViewBinding;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class TitleViewHolder extends ViewHolder {
    public final TextView titleView;

    public TitleViewHolder(SingleViewBinding binding) {
        super((TextView) binding.root);
        this.titleView = (TextView) binding.root;
    }
}
