package lru;

import android.util.LruCache;

/** A least-recently-used store of at most maxSize entries (by kind). */
public final class LruStore extends LruCache<String, Object> {
    public final int kind;

    public LruStore(int maxSize, int kind) {
        super(maxSize);
        this.kind = kind;
    }
}
