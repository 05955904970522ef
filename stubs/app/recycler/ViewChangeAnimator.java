// Stand-in for a RecyclerView internal (ItemTouchHelper / DefaultItemAnimator fields are private in androidx) as the project code reads it.
// The item animator's move state: the holders moving now, the batches of moves waiting to start
// and how long a move takes.
package app.recycler;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class ViewChangeAnimator extends DefaultItemAnimator {
    public final ArrayList<RecyclerView.ViewHolder> activeMoves = new ArrayList<>();
    public final ArrayList<ArrayList<AnimationInfo>> pendingMoveBatches = new ArrayList<>();
    public long moveDuration = getMoveDuration();

    @Override
    public boolean isRunning() {
        return super.isRunning() || !activeMoves.isEmpty() || !pendingMoveBatches.isEmpty();
    }

    /** Tells the listeners once nothing is left to run. */
    public void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }
}
