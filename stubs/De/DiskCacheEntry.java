// Stand-in for a disk LRU cache library's internals under their renamed names (not the library's own code).
package De;

import java.io.File;

/** An entry of the cache: its key, whether it has been written (c) and its editor (d, null for none). */
public final class DiskCacheEntry {
    public final DiskLruCache cache;
    public final String key;
    public boolean c;
    public Object d;

    public DiskCacheEntry(DiskLruCache cache, String key) {
        this.cache = cache;
        this.key = key;
    }

    /** The clean file of value index i. */
    public File a(int i) {
        return new File(cache.a, key + "." + i);
    }

    /** The dirty file of value index i, written during an edit. */
    public File b(int i) {
        return new File(cache.a, key + "." + i + ".tmp");
    }
}
