package app.config;

/** A configured value. */
public interface ConfigValue {
    Object getValue();
}
