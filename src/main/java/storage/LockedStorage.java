package storage;

import kotlin.jvm.functions.Function1;

/** Storage of memoized functions that all share one lock; the name tells what the storage keeps. */
public final class LockedStorage {
    public final String debugName;
    private final Object lock = new Object();

    public LockedStorage(String debugName) {
        this.debugName = debugName;
    }

    public CachedFunction createMemoizedFunction(Function1 compute) {
        return new CachedFunction(lock, compute);
    }

    @Override
    public String toString() {
        return "LockedStorage@" + Integer.toHexString(hashCode()) + " (" + debugName + ")";
    }
}
