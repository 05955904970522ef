/*
 * Holds one shared LRU cache, created with the argument 5000, in which MediaDurationExtractor
 * stores the durations of content URIs.
 */
package app.media6;

import app.camera.config2.CacheRegistry;
import app.camera.config2.LruEvictableCache;

public abstract class DurationCache {
    public static final LruEvictableCache durationCache;

    static {
        CacheRegistry cacheRegistry = CacheRegistry.INSTANCE;
        durationCache = new LruEvictableCache(5000);
    }
}
