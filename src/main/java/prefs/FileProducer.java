package prefs;

import android.content.Context;

import androidx.datastore.preferences.PreferenceDataStoreFile;

import java.io.File;

import kotlin.jvm.functions.Function0;

/** Gives the file a store keeps its data in; kind 0 is the app settings store. */
public final class FileProducer implements Function0<File> {
    private final Context context;
    private final int kind;

    public FileProducer(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public File invoke() {
        return PreferenceDataStoreFile.preferencesDataStoreFile(context, "settings");
    }
}
