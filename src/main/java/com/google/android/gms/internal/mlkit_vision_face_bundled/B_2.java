package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.content.Context;

import androidx.datastore.preferences.PreferenceDataStoreFile;

import java.io.File;

/** Preferences DataStore files. */
public final class B_2 {

    private B_2() {
    }

    /** The file of the preferences DataStore called name. */
    public static File a(Context context, String name) {
        return PreferenceDataStoreFile.preferencesDataStoreFile(context, name);
    }
}
