package t4;

import androidx.core.util.Pools;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The animation info a list keeps for one view holder (RecyclerView's info record under its short
 * name): a the flags (4 pre-layout info present, 8 post-layout info present), b the pre-layout
 * info, c the post-layout info. Records are pooled: a() takes one, d.c(record) gives it back.
 */
public final class w0_2 {
    public static final Pool d = new Pool();

    public int a;
    public RecyclerView.ItemAnimator.ItemHolderInfo b;
    public RecyclerView.ItemAnimator.ItemHolderInfo c;

    /** A record from the pool, or a new one when the pool is empty. */
    public static w0_2 a() {
        w0_2 record = d.pool.acquire();
        return record != null ? record : new w0_2();
    }

    /** The pool of reset records (up to 20). */
    public static final class Pool {
        final Pools.SimplePool<w0_2> pool = new Pools.SimplePool<>(20);

        public void c(w0_2 record) {
            pool.release(record);
        }
    }
}
