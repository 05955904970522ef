/*
 * Mutable holder for one AppConfig, which stays null until assigned.
 */
package app.camera.config2;

public final class ConfigBuilder {
    public AppConfig config;
}
