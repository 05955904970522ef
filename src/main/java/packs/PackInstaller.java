package packs;

import android.content.Context;

import files.FileManager;

/** Installs content packs into contentPath, the directory the content loader reads (app.di.definitions.ModuleDefinition 11). */
public final class PackInstaller {
    public final Context context;
    public final String contentPath;
    public final FileManager fileManager;

    public PackInstaller(Context context, String contentPath, FileManager fileManager) {
        this.context = context;
        this.contentPath = contentPath;
        this.fileManager = fileManager;
    }
}
