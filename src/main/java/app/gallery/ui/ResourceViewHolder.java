/*
 * View holder for one gallery cell: keeps the adapter that made it, the cell's binding, whose root
 * becomes the item view, and the click callback.
 */
package app.gallery.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.ButtonsBinding;
import t4.k0_2;

public final class ResourceViewHolder extends k0_2 {
    public final GalleryAdapter adapter;
    public final ButtonsBinding binding;
    public final Tl.n_2 onItemClicked;

    public ResourceViewHolder(GalleryAdapter galleryAdapter, ButtonsBinding buttonsBinding, Tl.n_2 actionLambda) {
        // The binding's root must be a ConstraintLayout, or this cast throws.
        super((ConstraintLayout) buttonsBinding.root);
        Ul.l.f(actionLambda, "onItemClicked");
        this.adapter = galleryAdapter;
        this.binding = buttonsBinding;
        this.onItemClicked = actionLambda;
    }
}
