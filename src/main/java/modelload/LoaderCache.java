package modelload;

import com.bumptech.glide.util.LruCache;

/** Glide's LruCache over untyped keys and values, bounded by entry count. */
public class LoaderCache extends LruCache<Object, Object> {
    public LoaderCache(long size) {
        super(size);
    }
}
