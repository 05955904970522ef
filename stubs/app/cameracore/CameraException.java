// Stand-in for a CameraX camera2 internal (private in androidx.camera.camera2) as the project code reads it.
// A camera operation that failed or was cancelled.
package app.cameracore;

public class CameraException extends Exception {
    public CameraException(String message) {
        super(message);
    }
}
