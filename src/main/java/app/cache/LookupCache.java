package app.cache;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Lookups made for a shared resource while it is held; cleared when it is released.
 */
public final class LookupCache {
    public static final ConcurrentHashMap<Object, Object> entries = new ConcurrentHashMap<>();

    private LookupCache() {
    }
}
