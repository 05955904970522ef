// Stand-in for a RecyclerView internal (ItemTouchHelper / DefaultItemAnimator fields are private in androidx) as the project code reads it.
// A pending move of one item: its holder and where it moves from and to.
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

public class AnimationInfo {
    public final RecyclerView.ViewHolder holder;
    public final int fromX;
    public final int fromY;
    public final int toX;
    public final int toY;

    public AnimationInfo(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        this.holder = holder;
        this.fromX = fromX;
        this.fromY = fromY;
        this.toX = toX;
        this.toY = toY;
    }
}
