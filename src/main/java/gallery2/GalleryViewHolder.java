/*
 * Keeps one row's ButtonsBinding, whose root ConstraintLayout becomes the item view, plus the
 * adapter that created it, which onBindViewHolder reads for the image loader and the click
 * listener.
 */
package gallery2;

import app.binding.ButtonsBinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class GalleryViewHolder extends ViewHolder {

    public final ButtonsBinding binding;

    public final GalleryAdapter adapter;

    public GalleryViewHolder(
            GalleryAdapter adapter,
            ButtonsBinding binding) {
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
