/*
 * Holds a caption row's binding together with a MultiTypeAdapter and hands the binding's root
 * layout to the k0_2 base; it adds no behavior of its own.
 */
package app.gallery2;

import bindings.CaptionBinding;

import app.captions2.MultiTypeAdapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import t4.k0_2;

public final class EditViewHolder extends k0_2 {

    public final CaptionBinding binding;
    public final MultiTypeAdapter editor;

    public EditViewHolder(MultiTypeAdapter editor, CaptionBinding captionBinding) {
        super((ConstraintLayout) captionBinding.root);
        this.editor = editor;
        this.binding = captionBinding;
    }
}
