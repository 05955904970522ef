/*
 * Captures the builder's AppConfig once; later reassignments of the builder's field aren't seen.
 */
package app.camera.config2;

public final class ConfigSnapshot {
    public final AppConfig config;

    public ConfigSnapshot(ConfigBuilder builder) {
        this.config = builder.config;
    }
}
