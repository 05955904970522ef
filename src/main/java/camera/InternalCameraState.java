package camera;

/** A camera's internal state in the camera state machine. */
public enum InternalCameraState {
    PENDING_OPEN,
    OPENING,
    OPEN,
    CONFIGURED,
    CLOSING,
    RELEASING,
    CLOSED,
    RELEASED
}
