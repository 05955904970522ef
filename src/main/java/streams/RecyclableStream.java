package streams;

import java.io.InputStream;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

/** A buffered stream whose buffer comes from (and goes back to) Glide's array pool; it can be reset to its start. */
public final class RecyclableStream extends RecyclableBufferedInputStream {
    public RecyclableStream(InputStream in, ArrayPool pool) {
        super(in, pool);
    }
}
