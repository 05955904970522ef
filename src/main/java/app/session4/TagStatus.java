package app.session4;

/**
 * Why a screen tag did not go through.
 */
public enum TagStatus {
    NOT_INITIALIZED,
    SESSION_INACTIVE,
    SESSION_EPOCH_MISMATCH,
    ACTIVITY_NOT_RESUMED,
    NO_WINDOW_FOCUS,
    DEBOUNCED,
    CONFIGURATION_CHANGING,
    BLANK_NAME,
    DUPLICATE_ACTIVITY,
    DUPLICATE_NAME_RECENT
}
