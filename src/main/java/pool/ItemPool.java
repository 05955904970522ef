package pool;

import androidx.core.util.Pools;

/** A thread-safe pool of reusable objects, holding at most maxPoolSize of them. */
public final class ItemPool extends Pools.SynchronizedPool<Object> {
    public ItemPool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
