// Stand-in for a RecyclerView internal (ItemTouchHelper / DefaultItemAnimator fields are private in androidx) as the project code reads it.
// A swiped or dragged item animating back to its place: its holder, whether another gesture
// took it over, and whether its animation has ended.
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

public class ClippingState {
    public final RecyclerView.ViewHolder viewHolder;
    public boolean overridden;
    public boolean ended;

    public ClippingState(RecyclerView.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }
}
