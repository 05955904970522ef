package saving;

import android.os.storage.StorageManager;

import export.ExportSettings;

import files.FileStorage;

/** Exports the project into the file storage with the export settings (app.di3.DefinitionFactory 8). */
public final class ProjectExporter {
    public final StorageManager storageManager;
    public final FileStorage fileStorage;
    public final ExportSettings exportSettings;

    public ProjectExporter(StorageManager storageManager, FileStorage fileStorage, ExportSettings exportSettings) {
        this.storageManager = storageManager;
        this.fileStorage = fileStorage;
        this.exportSettings = exportSettings;
    }
}
