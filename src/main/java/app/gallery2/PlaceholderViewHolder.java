/*
 * Wraps a TextPairBinding as a view holder whose item view is the binding's root; it adds no
 * behavior.
 */
package app.gallery2;

import app.binding.layouts.TextPairBinding;

import t4.k0_2;

public final class PlaceholderViewHolder extends k0_2 {

    public final TextPairBinding binding;

    public PlaceholderViewHolder(TextPairBinding textPairBinding) {
        super(textPairBinding.root);
        binding = textPairBinding;
    }
}
