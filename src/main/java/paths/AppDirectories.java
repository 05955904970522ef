package paths;

import java.io.File;

/** The app's directories: contentDir holds the content packs (app.di.definitions.ModuleDefinition 10, 11). */
public final class AppDirectories {
    public File contentDir;
}
