/*
 * Row holder for the category list of MultiTypeAdapter; it keeps the owning adapter for the row's
 * click lambda and the DialogBinding, whose root must be a LinearLayoutCompat or the cast throws
 * ClassCastException.
 */
package app.garnerex;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DialogBinding;

public final class CategoryHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;
    public final DialogBinding binding;

    public CategoryHolder(MultiTypeAdapter multiTypeAdapter, DialogBinding dialogBinding) {
        super((LinearLayoutCompat) dialogBinding.root);
        this.adapter = multiTypeAdapter;
        this.binding = dialogBinding;
    }
}
