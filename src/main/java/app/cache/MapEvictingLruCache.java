package app.cache;

import holder.CacheHolder;

import android.util.LruCache;

import java.util.HashMap;

public final class MapEvictingLruCache extends LruCache {
    public final CacheHolder store;

    public MapEvictingLruCache(CacheHolder attempts) {
        // Capacity 10; android LruCache counts each entry as size 1 unless sizeOf is overridden,
        // so this holds ten keys.
        super(10);
        this.store = attempts;
    }

    // Keeps the holder's map in step with the cache: an entry that leaves the cache leaves the map too.
    @Override
    public final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        ((HashMap) this.store.map).remove(key);
    }
}
