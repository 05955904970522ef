/*
 * RecyclerView row holder that keeps a TemplateClipsBinding and uses its root, which must be a
 * ConstraintLayout, as the item view.
 */
package template.editor;

import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.TemplateClipsBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class TemplateClipViewHolder extends ViewHolder {
    public final TemplateClipsBinding binding;

    public TemplateClipViewHolder(TemplateClipsBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
