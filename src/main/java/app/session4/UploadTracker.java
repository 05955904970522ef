package app.session4;

/**
 * Tracks the uploads of the process; one instance is shared, made on first use.
 */
public final class UploadTracker {
    public static volatile UploadTracker instance;
}
