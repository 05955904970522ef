package app.config;

import java.io.File;

/** The camera's config file and the reader for it. */
public final class ConfigFileStore {
    public final JsonFileReader jsonReader;
    public final File file;

    public ConfigFileStore(JsonFileReader jsonReader, File file) {
        this.jsonReader = jsonReader;
        this.file = file;
    }

    public File configFile() {
        return file;
    }
}
