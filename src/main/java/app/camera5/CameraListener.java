package app.camera5;

/**
 * The camera a CameraThread owns (a Camera2); its handler casts it back to reach the camera.
 */
public interface CameraListener {
}
