package config;

/** The editor's settings. */
public interface EditorConfiguration {
}
