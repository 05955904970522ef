package cache;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * A memory cache of bitmaps (by key, a uri for example) that holds at most maxBytes of them,
 * dropping the least recently used first; kind names the cache's user (1: images).
 */
public final class BoundedCache {
    public final int kind;
    public final LruCache<Object, Object> bitmaps;

    public BoundedCache(int maxBytes, int kind) {
        this.kind = kind;
        this.bitmaps = new LruCache<Object, Object>(maxBytes) {
            @Override
            protected int sizeOf(Object key, Object value) {
                return value instanceof Bitmap ? ((Bitmap) value).getByteCount() : 1;
            }
        };
    }
}
