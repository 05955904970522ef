/*
 * View holder for a tool row in EffectListAdapter. It keeps the adapter and the BottomBinding, and
 * passes the binding's root to the base holder.
 */
package app.captions;

import android.widget.RelativeLayout;

import app.binding.items.BottomBinding;

public final class EffectItemViewHolder extends t4.k0_2 {
    public final EffectListAdapter adapter;
    public final BottomBinding binding;

    public EffectItemViewHolder(EffectListAdapter adapter, BottomBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
