package pools;

import androidx.core.util.Pools;

/** A thread-safe object pool of at most maxPoolSize instances (androidx Pools.SynchronizedPool). */
public class SynchronizedPool extends Pools.SynchronizedPool<Object> {
    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
