package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads a bundled asset whole into a direct buffer in native byte order, positioned at 0, as GL
 * uploads take it.
 */
public final class AssetBuffers {
    private AssetBuffers() {
    }

    public static ByteBuffer a(AssetManager assets, String path) {
        try (InputStream in = assets.open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int read;
            while ((read = in.read(chunk)) != -1) {
                out.write(chunk, 0, read);
            }
            byte[] bytes = out.toByteArray();
            ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length).order(ByteOrder.nativeOrder());
            buffer.put(bytes).rewind();
            return buffer;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
