/*
 * Row holder that keeps its owning CategoryListAdapter and the EffectItemBinding, and gives the
 * binding's root to the base holder.
 */
package app.garnerex;

import app.databinding.EffectItemBinding;

public final class EffectItemViewHolder extends t4.k0_2 {
    public final CategoryListAdapter adapter;
    public final EffectItemBinding binding;

    public EffectItemViewHolder(CategoryListAdapter categoryListAdapter, EffectItemBinding effectItemBinding) {
        super(effectItemBinding.root);
        this.adapter = categoryListAdapter;
        this.binding = effectItemBinding;
    }
}
