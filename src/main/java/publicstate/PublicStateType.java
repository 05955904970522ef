package publicstate;

/** A camera's state as apps see it. */
public enum PublicStateType {
    PENDING_OPEN,
    OPENING,
    OPEN,
    CLOSING,
    CLOSED
}
