package app.request;

/** Where an image request stands. */
public enum RequestStatus {
    RUNNING,
    PAUSED,
    CLEARED,
    SUCCESS,
    FAILED
}
