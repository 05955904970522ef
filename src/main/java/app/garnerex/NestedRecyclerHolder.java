package app.garnerex;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DialogBinding;

public final class NestedRecyclerHolder extends BaseViewHolder {
    public final DialogBinding binding;

    public NestedRecyclerHolder(DialogBinding dialogBinding) {
        // The binding's root must be a RecyclerView, or the constructor throws.
        super((RecyclerView) dialogBinding.root);
        this.binding = dialogBinding;
    }
}
