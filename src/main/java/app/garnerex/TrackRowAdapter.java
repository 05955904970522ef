/*
 * Shows a CategoryListAdapter as a single row: the adapter reports one item, and that item's
 * holder is a horizontal RecyclerView showing the CategoryListAdapter. onViewRecycled saves the
 * row's scroll state into savedState, and the next bind restores it.
 */
package app.garnerex;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DialogBinding;

public final class TrackRowAdapter extends t4.RowAdapter {
    public final CategoryListAdapter playlistAdapter;
    public final int itemType;
    /**
     * Horizontal, non-reversed layout manager, created once per adapter and set on the row
     * RecyclerView that n creates; onViewRecycled saves its state.
     */
    public final LinearLayoutManager layoutManager;
    public Parcelable savedState;

    public TrackRowAdapter(Context context, CategoryListAdapter categoryListAdapter, int i) {
        Ul.l.f(categoryListAdapter, "playlistAdapter");
        this.playlistAdapter = categoryListAdapter;
        this.itemType = i;
        this.layoutManager = new LinearLayoutManager(context, 0, false);
    }

    @Override
    public final int c() {
        return 1;
    }

    @Override
    public final int getItemViewType(int i) {
        // Every position reports the item type given to the constructor; ProviderFactory2 passes
        // 1000 or 2000.
        return this.itemType;
    }

    @Override
    public final void l(t4.k0_2 viewHolder, int i) {
        PlaylistViewHolder playlistViewHolder = (PlaylistViewHolder) viewHolder;
        CategoryListAdapter adapter = this.playlistAdapter;
        Ul.l.f(adapter, "adapter");
        DialogBinding dialogBinding = playlistViewHolder.binding;
        ((RecyclerView) dialogBinding.recyclerView).setAdapter(adapter);
        // Restores the scroll position saved when the row was recycled.
        Parcelable state = playlistViewHolder.adapter.savedState;
        if (state != null) {
            RecyclerView.LayoutManager manager = ((RecyclerView) dialogBinding.recyclerView).getLayoutManager();
            if (manager != null) {
                manager.onRestoreInstanceState(state);
            }
        }
    }

    @Override
    public final t4.k0_2 n(ViewGroup viewGroup, int i) {
        DialogBinding dialogBindingA = DialogBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        // Mode 1 spacing gives the first and last cards of the nested row their end insets.
        SpacingDecoration spacingDecoration = new SpacingDecoration(viewGroup.getResources().getDimensionPixelSize(2131166187), 1);
        RecyclerView recyclerView = (RecyclerView) dialogBindingA.recyclerView;
        recyclerView.setLayoutManager(this.layoutManager);
        recyclerView.addItemDecoration(spacingDecoration);
        return new PlaylistViewHolder(this, dialogBindingA);
    }

    @Override
    public final void onViewRecycled(t4.k0_2 viewHolder) {
        Ul.l.f((PlaylistViewHolder) viewHolder, "holder");
        // The holder is only checked; the saved state comes from the adapter's single layout
        // manager.
        this.savedState = this.layoutManager.onSaveInstanceState();
    }
}
