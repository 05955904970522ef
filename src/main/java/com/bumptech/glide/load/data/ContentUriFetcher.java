/*
 * Opens a content Uri for Glide through the ContentResolver, with kind choosing the form. Kind 1
 * gives an InputStream, and any other value gives an AssetFileDescriptor opened read-only ("r").
 * close and getDataClass branch on kind exactly as loadResource does, so the object's type, its
 * closing and its reported class agree.
 */
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads one content Uri through Glide's LocalUriFetcher. Kind 0 opens it as an
 * AssetFileDescriptor, kind 1 as a stream.
 */
public class ContentUriFetcher extends LocalUriFetcher<Object> {
    public final int kind;

    public ContentUriFetcher(ContentResolver contentResolver, Uri uri, int kind) {
        super(contentResolver, uri);
        this.kind = kind;
    }

    @Override
    protected Object loadResource(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        Object data = kind == 1
                ? contentResolver.openInputStream(uri)
                : contentResolver.openAssetFileDescriptor(uri, "r");
        // The resolver can return null instead of throwing. Turning that into a
        // FileNotFoundException makes the load fail with an error rather than hand null on to
        // Glide.
        if (data == null) {
            throw new FileNotFoundException("ContentResolver returned null for: " + uri);
        }
        return data;
    }

    @Override
    protected void close(Object data) throws IOException {
        if (kind == 1) {
            ((InputStream) data).close();
        } else {
            ((AssetFileDescriptor) data).close();
        }
    }

    @Override
    public Class<Object> getDataClass() {
        Class<?> dataClass = kind == 1 ? InputStream.class : AssetFileDescriptor.class;
        return (Class<Object>) dataClass;
    }
}
