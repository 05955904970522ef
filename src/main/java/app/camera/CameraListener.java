package app.camera;

/** Hears the frames of the scanner camera. */
public interface CameraListener {
    void onFrame(CameraFrame frame);
}
