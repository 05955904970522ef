package com.bumptech.glide.load.data;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import streams.RecyclableStream;

/**
 * Glide's rewinders under their short name: over a stream, b is the buffered stream that can be
 * reset to its start; over a file descriptor, e rewinds it and gives it back.
 */
public final class i_2 {
    public final RecyclableStream b;
    private final ParcelFileDescriptorRewinder rewinder;

    public i_2(InputStream source, ArrayPool pool) {
        this.b = new RecyclableStream(source, pool);
        this.b.mark(5 * 1024 * 1024);
        this.rewinder = null;
    }

    public i_2(ParcelFileDescriptor descriptor) {
        this.b = null;
        this.rewinder = new ParcelFileDescriptorRewinder(descriptor);
    }

    /** The file descriptor, moved back to its start. */
    public ParcelFileDescriptor e() {
        try {
            return rewinder.rewindAndGet();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
