package recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A plain list adapter (androidx RecyclerView.Adapter) whose rows are ItemHolders.
 */
public abstract class BaseAdapter extends RecyclerView.Adapter<ItemHolder> {
}
