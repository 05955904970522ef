package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;

/** Resources by name, and file descriptors of uris. */
public final class Q_2 {

    private Q_2() {
    }

    /** The id of this app's resource name of type (string, drawable, color...), or null. */
    public static Integer a(Context context, String name, String type) {
        int id = context.getResources().getIdentifier(name, type, context.getPackageName());
        return id == 0 ? null : id;
    }

    /** A read descriptor of uri, or null when it cannot be opened. */
    public static ParcelFileDescriptor b(Context context, Uri uri) {
        try {
            return context.getContentResolver().openFileDescriptor(uri, "r");
        } catch (FileNotFoundException | SecurityException | IllegalArgumentException e) {
            return null;
        }
    }
}
