package app.cache;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Entries kept for a shared resource while it is held; cleared when it is released.
 */
public final class CacheStorage {
    public static final ConcurrentHashMap<Object, Object> entries = new ConcurrentHashMap<>();

    private CacheStorage() {
    }
}
