package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.net.Uri;

import androidx.core.net.UriKt;

import java.io.File;

/** Uri to file. */
public final class UriFiles {

    private UriFiles() {
    }

    /** The file of a file: uri (throws for any other scheme). */
    public static File e(Uri uri) {
        return UriKt.toFile(uri);
    }
}
