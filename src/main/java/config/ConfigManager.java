package config;

/** Keeps the content configuration and its storage together (app.di.definitions.ModuleDefinition 17). */
public final class ConfigManager {
    public final AppConfig config;
    public final ConfigStorage storage;

    public ConfigManager(AppConfig config, ConfigStorage storage) {
        this.config = config;
        this.storage = storage;
    }
}
