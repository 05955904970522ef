package app.media;

import app.camera.config2.CacheRegistry;
import app.camera.config2.LruEvictableCache;

/**
 * Holds the process-wide cache that every MediaSource shares for local start and end times.
 */
public abstract class DurationCache {
    public static final LruEvictableCache cache;

    static {
        // Makes sure the registry class is initialized before the cache is created.
        CacheRegistry registry = CacheRegistry.INSTANCE;
        cache = new LruEvictableCache(20000);
    }
}
