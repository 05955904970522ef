package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;

import app.media6.MediaItem;
import editor.model.VideoRecordRange;

/**
 * Checks that a restored clip's source file can still be read: a file uri or plain path must name
 * an existing file, any other uri must open for reading through the content resolver.
 */
public final class SourceFileCheck {

    private SourceFileCheck() {
    }

    public static boolean a(MediaItem item, Context context) {
        return isReadable(item.getSourceUri(), context);
    }

    public static boolean a(VideoRecordRange range, Context context) {
        return isReadable(range.sourceUri, context);
    }

    private static boolean isReadable(Uri uri, Context context) {
        if (uri == null || Uri.EMPTY.equals(uri)) {
            return false;
        }
        String scheme = uri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            String path = uri.getPath();
            return path != null && new File(path).canRead();
        }
        try (ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r")) {
            return descriptor != null;
        } catch (Exception e) {
            return false;
        }
    }
}
