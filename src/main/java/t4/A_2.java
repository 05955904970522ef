package t4;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/** ItemTouchHelper under the names its callers use: i attaches it to a list. */
public final class A_2 extends ItemTouchHelper {

    public A_2(ItemTouchHelper.Callback callback) {
        super(callback);
    }

    /** Attaches this helper to recyclerView (null detaches it). */
    public final void i(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
