package config;

/**
 * Settings that take their values from a source: update gives a copy taking them from source (the
 * data-class copy; mask marks the other values kept).
 */
public final class ConfigUpdater {
    public final ConfigSource source;
    public final Object extras;

    public ConfigUpdater(ConfigSource source, Object extras) {
        this.source = source;
        this.extras = extras;
    }

    public static ConfigUpdater update(ConfigUpdater settings, ConfigSource source, Object extras, int mask) {
        return new ConfigUpdater(source, extras != null ? extras : settings.extras);
    }
}
