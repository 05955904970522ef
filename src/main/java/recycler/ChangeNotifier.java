package recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Tells the adapter's observers that a range of rows was inserted, removed or changed; hands on
 * to RecyclerView.Adapter's notifyItemRange* calls.
 */
public final class ChangeNotifier {
    public final RecyclerView.Adapter adapter;

    public ChangeNotifier(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    public final void notifyRangeInserted(int positionStart, int itemCount) {
        adapter.notifyItemRangeInserted(positionStart, itemCount);
    }

    public final void notifyRangeRemoved(int positionStart, int itemCount) {
        adapter.notifyItemRangeRemoved(positionStart, itemCount);
    }

    public final void notifyRangeChanged(int positionStart, int itemCount, Object payload) {
        adapter.notifyItemRangeChanged(positionStart, itemCount, payload);
    }
}
