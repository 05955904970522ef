/*
 * Wraps a ConfigBuilder and keeps that builder reference unchanged for its lifetime.
 */
package app.camera.config2;

public final class ConfigHolder {
    public final ConfigBuilder config;

    public ConfigHolder(ConfigBuilder config2) {
        this.config = config2;
    }
}
