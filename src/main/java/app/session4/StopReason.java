package app.session4;

/**
 * Why a session stopped.
 */
public enum StopReason {
    MANUAL,
    BACKGROUND
}
