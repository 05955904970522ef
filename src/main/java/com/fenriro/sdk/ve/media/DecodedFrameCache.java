/*
 * Holds decoded frames in an LruFrameCache sized to a fifth of the maximum heap in KiB (a 512 MiB
 * heap gives 104857). It registers itself with CacheRegistry on construction; evict() empties the
 * cache.
 */
package com.fenriro.sdk.ve.media;

import caching.LruFrameCache;
import app.camera.config2.CacheEvictable;
import app.camera.config2.CacheRegistry;

public final class DecodedFrameCache implements CacheEvictable {
    public final LruFrameCache cache;

    public DecodedFrameCache() {
        long maxMemory = Runtime.getRuntime().maxMemory() / 1024;
        this.cache = new LruFrameCache((int) (maxMemory / 5), 2);
        CacheRegistry.INSTANCE.register(this);
    }

    @Override
    public final void evict() {
        this.cache.evictAll();
    }
}
