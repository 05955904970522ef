package app.session4;

/**
 * What was saved of a screen recording when the process died (the "uxcam_video_crash_recovery"
 * prefs): the session, its video file and type (1 raw_h264, 2 mp4, 3 zip), whether encoding had
 * started and finished, and when the state was saved.
 */
public class VideoRecoveryState {
    public final String sessionId;
    public final String videoPath;
    public final int videoType;
    public final boolean encodingStarted;
    public final boolean encodingCompleted;
    public final long createdAt;

    public VideoRecoveryState(String sessionId, String videoPath, int videoType, boolean encodingStarted,
            boolean encodingCompleted, long createdAt) {
        this.sessionId = sessionId;
        this.videoPath = videoPath;
        this.videoType = videoType;
        this.encodingStarted = encodingStarted;
        this.encodingCompleted = encodingCompleted;
        this.createdAt = createdAt;
    }
}
