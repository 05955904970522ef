package saving;

import android.os.storage.StorageManager;

import export.ExportSettings;

/** Saves the edited project with the storage manager and the export settings (app.di3.DefinitionFactory 7). */
public final class ProjectSaver {
    public final StorageManager storageManager;
    public final ExportSettings exportSettings;

    public ProjectSaver(StorageManager storageManager, ExportSettings exportSettings) {
        this.storageManager = storageManager;
        this.exportSettings = exportSettings;
    }
}
