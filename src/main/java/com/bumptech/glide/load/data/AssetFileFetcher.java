/*
 * Opens a packaged asset for Glide in one of two forms chosen by kind. loadResource, close and
 * getDataClass all test kind the same way: 1 means an InputStream, and every other value means a
 * ParcelFileDescriptor.
 */
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads one asset path through Glide's AssetPathFetcher. Kind 0 opens the asset as a file
 * descriptor, kind 1 as a stream.
 */
public class AssetFileFetcher extends AssetPathFetcher<Object> {
    public final int kind;

    public AssetFileFetcher(AssetManager assetManager, String assetPath, int kind) {
        super(assetManager, assetPath);
        this.kind = kind;
    }

    @Override
    protected Object loadResource(AssetManager assetManager, String path) throws IOException {
        if (kind == 1) {
            return assetManager.open(path);
        }
        return assetManager.openFd(path).getParcelFileDescriptor();
    }

    @Override
    protected void close(Object data) throws IOException {
        if (kind == 1) {
            ((InputStream) data).close();
        } else {
            ((ParcelFileDescriptor) data).close();
        }
    }

    @Override
    public Class<Object> getDataClass() {
        // The reported class must match the object loadResource returned, so that Glide picks a
        // decoder for that type. Kind 2, for example, takes the descriptor branch in all three
        // methods.
        Class<?> dataClass = kind == 1 ? InputStream.class : ParcelFileDescriptor.class;
        return (Class<Object>) dataClass;
    }
}
