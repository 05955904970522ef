/*
 * Keeps the EffectItemBinding of one effect row and the EffectsAdapter that created it, and hands
 * the binding's root view to the superclass constructor.
 */
package app.garnerex;

import app.databinding.EffectItemBinding;

public final class BoundHolder extends t4.k0_2 {
    public final EffectItemBinding binding;
    public final EffectsAdapter owner;

    public BoundHolder(EffectsAdapter effectsAdapter, EffectItemBinding effectItemBinding) {
        super(effectItemBinding.root);
        this.owner = effectsAdapter;
        this.binding = effectItemBinding;
    }
}
