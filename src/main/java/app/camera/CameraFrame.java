package app.camera;

/** A frame of the scanner camera, as the camera hands it to its listener. */
public interface CameraFrame {
}
