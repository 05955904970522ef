package app.session4;

/**
 * The device's network when a session is verified.
 */
public enum NetworkStatus {
    CONNECTED,
    METERED,
    DISCONNECTED
}
