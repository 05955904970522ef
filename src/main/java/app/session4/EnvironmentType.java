package app.session4;

/**
 * The environment the app runs in, from its build channel.
 */
public enum EnvironmentType {
    PRODUCTION,
    STAGING,
    DEVELOPMENT,
    CUSTOM
}
