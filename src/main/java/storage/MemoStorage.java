/*
 * Each memoize call gets its own concurrent cache, which the returned function fills as keys are
 * first asked for.
 */
package storage;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

/** Makes memoized functions: each key's value is computed once and kept (null values too). */
public final class MemoStorage {
    /**
     * Stored in place of null results, which ConcurrentHashMap cannot hold.
     */
    private static final Object NULL = new Object();
    public final String debugName;

    public MemoStorage(String debugName) {
        this.debugName = debugName;
    }

    public Function1 memoize(Function1 compute) {
        ConcurrentHashMap cache = new ConcurrentHashMap();
        return key -> {
            Object value = cache.get(key);
            if (value == null) {
                value = compute.invoke(key);
                // Racing threads may both compute; re-reading makes each return the first value
                // stored.
                cache.putIfAbsent(key, value == null ? NULL : value);
                value = cache.get(key);
            }
            return value == NULL ? null : value;
        };
    }
}
