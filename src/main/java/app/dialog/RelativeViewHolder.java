/*
 * View holder for a caption row that keeps the binding and a MultiTypeAdapter. The binding's root
 * must be a RelativeLayout, because the constructor casts it.
 */
package app.dialog;

import android.widget.RelativeLayout;

import bindings.CaptionBinding;

import t4.k0_2;

import app.captions2.MultiTypeAdapter;

public final class RelativeViewHolder extends k0_2 {
    public final CaptionBinding binding;
    public final MultiTypeAdapter handler;

    public RelativeViewHolder(MultiTypeAdapter handler, CaptionBinding binding) {
        super((RelativeLayout) binding.root);
        this.handler = handler;
        this.binding = binding;
    }
}
