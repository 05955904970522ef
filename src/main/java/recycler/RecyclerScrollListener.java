package recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView scroll listener (RecyclerView.OnScrollListener), under the name the sticker list
 * uses.
 */
public abstract class RecyclerScrollListener extends RecyclerView.OnScrollListener {
}
