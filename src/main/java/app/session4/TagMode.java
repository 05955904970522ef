package app.session4;

/**
 * How a screen tag was asked for: automatically for an activity, by the app, or automatically
 * for a fragment.
 */
public enum TagMode {
    AUTO,
    MANUAL,
    AUTO_FRAGMENT
}
