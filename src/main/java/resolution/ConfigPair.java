package resolution;

/** The two default configs of a use case: the one its extension gives and the camera's own. */
public final class ConfigPair {
    public final Object extendedConfig;
    public final Object cameraDefaultConfig;

    public ConfigPair(Object extendedConfig, Object cameraDefaultConfig) {
        this.extendedConfig = extendedConfig;
        this.cameraDefaultConfig = cameraDefaultConfig;
    }
}
