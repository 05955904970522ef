/*
 * LRU cache of the given maximum size that adds itself to CacheRegistry's listener set on
 * construction; evict empties it entirely.
 */
package app.camera.config2;

import android.util.LruCache;

public final class LruEvictableCache implements CacheEvictable {
    public final LruCache lruCache;

    public LruEvictableCache(int maxSize) {
        LruCache lruCache2 = new LruCache(maxSize);
        this.lruCache = lruCache2;
        CacheRegistry.INSTANCE.register(this);
    }

    @Override
    public final void evict() {
        LruCache lruCache2 = this.lruCache;
        lruCache2.evictAll();
    }
}
