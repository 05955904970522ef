// Stand-in for a CameraX Recorder internal (private in androidx.camera.video) as the project code reads it.
// The states of a video encoder session.
package app.dispatch5;

public enum ApiResult {
    NOT_INITIALIZED,
    INITIALIZING,
    PENDING_RELEASE,
    READY,
    RELEASED
}
