/*
 * Holder for a TrackRowAdapter row. It keeps the adapter so that binding can read its saved scroll
 * state, and the binding whose root RecyclerView is the item view.
 */
package app.garnerex;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DialogBinding;

public final class PlaylistViewHolder extends BaseViewHolder {
    public final TrackRowAdapter adapter;
    public final DialogBinding binding;

    public PlaylistViewHolder(TrackRowAdapter trackRowAdapter, DialogBinding dialogBinding) {
        super((RecyclerView) dialogBinding.root);
        this.adapter = trackRowAdapter;
        this.binding = dialogBinding;
    }
}
