package cameraimpl;

/** Where the size classes of a surface config are taken from. */
public enum TrackSelection {
    CAPTURE_SESSION_TABLES
}
