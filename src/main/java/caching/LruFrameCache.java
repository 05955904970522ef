package caching;

import android.util.LruCache;

import com.fenriro.sdk.ve.media.FrameCacheKey;

import java.nio.ByteBuffer;

/**
 * Decoded frames by key, bounded by size. Kind 2 counts each frame by its buffer's capacity in
 * KiB (at least 1), so maxSize is in KiB.
 */
public final class LruFrameCache extends LruCache<FrameCacheKey, ByteBuffer> {
    public final int kind;

    public LruFrameCache(int maxSize, int kind) {
        super(maxSize);
        this.kind = kind;
    }

    @Override
    protected int sizeOf(FrameCacheKey key, ByteBuffer value) {
        if (this.kind == 2) {
            return Math.max(1, value.capacity() / 1024);
        }
        return 1;
    }
}
