package recording;

/** Where a recording's audio stands. */
public enum AudioState {
    INITIALIZING,
    IDLING,
    DISABLED,
    ENABLED,
    ERROR_ENCODER,
    ERROR_SOURCE
}
