package app.list;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row waiting for work: the list it belongs to (null when detached), whether it is pinned,
 * its priority (higher first) and its position in the list.
 */
public class ListItemState {
    public RecyclerView view;
    public boolean pinned;
    public int priority;
    public int position;
}
