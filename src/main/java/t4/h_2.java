/*
 * Forwards every adapter call RecyclerView makes to a single ConcatAdapter, which is built from
 * the config and the child adapters. The wrapper keeps no list state of its own: counts, view
 * types, ids, holders and change observers all live in the inner adapter. The only step of its own
 * is copying the stable-ids flag at construction.
 */
package t4;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * ConcatAdapter (androidx.recyclerview) under its short name: the given adapters shown one after
 * another in one list. The library class is final, so this adapter hands every call on to one.
 */
public final class h_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set once in the constructor and never replaced, so every forwarded call reaches the same
     * inner adapter.
     */
    public final ConcatAdapter adapter;

    public h_2(g_2 config, RecyclerView.Adapter... adapters) {
        this.adapter = new ConcatAdapter(config.toConfig(), adapters);
        // Copies the inner adapter's stable-ids flag onto this wrapper, which is the adapter
        // RecyclerView checks. With the default config g_2.c (NO_STABLE_IDS) this flag is false.
        super.setHasStableIds(this.adapter.hasStableIds());
    }

    /**
     * When view types are kept apart, ConcatAdapter hands out rewritten view types, so passing the
     * type back unchanged lets it find the child that owns it.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.adapter.onBindViewHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        this.adapter.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public int getItemCount() {
        return this.adapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return this.adapter.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return this.adapter.getItemId(position);
    }

    /**
     * ConcatAdapter looks up which child holds the holder, so callers can get a position inside
     * one child adapter.
     */
    @Override
    public int findRelativeAdapterPositionIn(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, RecyclerView.ViewHolder viewHolder, int localPosition) {
        return this.adapter.findRelativeAdapterPositionIn(adapter, viewHolder, localPosition);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        this.adapter.onViewRecycled(holder);
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        return this.adapter.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        this.adapter.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        this.adapter.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.adapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        this.adapter.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * Observers are registered on the inner adapter, so changes that the child adapters report
     * through it reach them.
     */
    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        this.adapter.registerAdapterDataObserver(observer);
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        this.adapter.unregisterAdapterDataObserver(observer);
    }
}
