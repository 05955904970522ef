/*
 * Row holder for a nested list: the binding's root serves as both the item view and the kept
 * RecyclerView, stored next to the adapter passed in.
 */
package template.editor;

import androidx.recyclerview.widget.RecyclerView;

import bindings.SingleViewBinding;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ListViewHolder extends ViewHolder {
    public final TemplateCategoriesAdapter adapter;
    public final RecyclerView recyclerView;

    public ListViewHolder(TemplateCategoriesAdapter templateCategoriesAdapter, SingleViewBinding binding) {
        super((RecyclerView) binding.root);
        this.adapter = templateCategoriesAdapter;
        this.recyclerView = (RecyclerView) binding.root;
    }
}
