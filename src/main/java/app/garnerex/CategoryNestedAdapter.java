/*
 * Shows an AudioItemAdapter as a single row of an outer list. The outer adapter creates one
 * DialogBinding whose content view is a RecyclerView laid out as a two-column spaced grid, and
 * each bind attaches the category adapter to that inner list.
 */
package app.garnerex;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DialogBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryNestedAdapter extends RecyclerView.Adapter {
    public final AudioItemAdapter categoryAdapter;

    public CategoryNestedAdapter(AudioItemAdapter audioItemAdapter) {
        Intrinsics.checkNotNullParameter(audioItemAdapter, "categoryAdapter");
        this.categoryAdapter = audioItemAdapter;
    }

    @Override
    public final int getItemCount() {
        // A fixed count of one keeps the whole category grid in one outer row, whatever the size
        // of the inner list.
        return 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // The type is constant, and onCreateViewHolder ignores its type argument, so every holder
        // is built the same way.
        return 101;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Binding only swaps the inner adapter. The layout manager and the decoration are set once
        // when the holder is created, so rebinding does not stack decorations.
        AudioItemAdapter audioItemAdapter = this.categoryAdapter;
        Intrinsics.checkNotNullParameter(audioItemAdapter, "adapter");
        ((RecyclerView) ((NestedRecyclerHolder) viewHolder).binding.content).setAdapter(audioItemAdapter);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        DialogBinding inflate = DialogBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        // Both spacing values come from dimension resources, read in pixels for the current
        // display.
        GridSpacingDecoration gridSpacingDecoration = new GridSpacingDecoration(viewGroup.getResources().getDimensionPixelSize(2131166181), viewGroup.getResources().getDimensionPixelSize(2131166180));
        RecyclerView recyclerView = (RecyclerView) inflate.content;
        // Two-column grid for the nested category list.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
        recyclerView.addItemDecoration(gridSpacingDecoration);
        return new NestedRecyclerHolder(inflate);
    }
}
