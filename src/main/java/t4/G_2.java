package t4;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A snap helper under the names its callers use: b attaches it to a list. Only kind 0 is made
 * (app.captions2.VideoDragDropSheet's clip list), which snaps like LinearSnapHelper.
 */
public final class G_2 extends LinearSnapHelper {
    public final int kind;

    public G_2(int kind) {
        this.kind = kind;
    }

    /** Attaches this helper to recyclerView (null detaches it). */
    public final void b(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
