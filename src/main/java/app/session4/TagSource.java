package app.session4;

/**
 * What set off an automatic screen tag.
 */
public enum TagSource {
    LIFECYCLE,
    SERVICE_HANDLER,
    WINDOW_FOCUS
}
