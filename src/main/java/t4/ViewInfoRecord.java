package t4;

import androidx.core.util.Pools;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The animation info a list keeps for one view holder (RecyclerView's info record under its short
 * name): a the flags (4 pre-layout info present, 8 post-layout info present), b the pre-layout
 * info, c the post-layout info. Records are pooled: a() takes one, d.c(record) gives it back.
 */
public final class ViewInfoRecord {
    public static final Pool d = new Pool();

    public int a;
    public RecyclerView.ItemAnimator.ItemHolderInfo b;
    public RecyclerView.ItemAnimator.ItemHolderInfo c;

    /** A record from the pool, or a new one when the pool is empty. */
    public static ViewInfoRecord a() {
        ViewInfoRecord record = d.pool.acquire();
        return record != null ? record : new ViewInfoRecord();
    }

    /** The pool of reset records (up to 20). */
    public static final class Pool {
        final Pools.SimplePool<ViewInfoRecord> pool = new Pools.SimplePool<>(20);

        public void c(ViewInfoRecord record) {
            pool.release(record);
        }
    }
}
