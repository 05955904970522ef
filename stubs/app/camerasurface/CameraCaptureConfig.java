// Stand-in for a CameraX Recorder internal (private in androidx.camera.video) as the project code reads it.
// A video encoder profile chosen from the camera's recording profiles.
package app.camerasurface;

public class CameraCaptureConfig {
}
