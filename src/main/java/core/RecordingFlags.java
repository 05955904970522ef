package core;

/** Process-wide recording flags: optOutRequested is raised when the user opted out of video recording. */
public final class RecordingFlags {
    public static volatile boolean optOutRequested;

    private RecordingFlags() {
    }
}
