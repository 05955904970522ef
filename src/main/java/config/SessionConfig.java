package config;

/**
 * The configuration a config.ValueWrapper wraps (app.media.core.AbstractDelegate's delegate).
 */
public interface SessionConfig {
}
