/*
 * Keeps one row's CaptionBinding, whose root becomes the item view, together with the adapter that
 * created it so binding code can reach that adapter.
 */
package app.garnerex;

import androidx.appcompat.widget.LinearLayoutCompat;

import databinding.CaptionBinding;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class AudioItemViewHolder extends ViewHolder {
    public final AudioItemAdapter adapter;
    public final CaptionBinding binding;

    public AudioItemViewHolder(final AudioItemAdapter adapter, final CaptionBinding binding) {
        super((LinearLayoutCompat)binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
