package recorder;

/** Where a video encoder setup stands: only a READY setup hands out its surface. */
public enum SourceState {
    NOT_INITIALIZED,
    INITIALIZING,
    READY,
    PENDING_RELEASE,
    RELEASED
}
