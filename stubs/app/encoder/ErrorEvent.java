// Stand-in for a CameraX video encoder internal (private in androidx.camera.video.internal.encoder) as the project code reads it.
// An encoder error: its message and cause.
package app.encoder;

public class ErrorEvent extends Exception {
    public ErrorEvent(String message, Throwable cause) {
        super(message, cause);
    }
}
