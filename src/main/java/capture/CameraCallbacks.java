package capture;

/**
 * The owner of a camera command handler (a CameraThread); the handler casts it back to reach the
 * thread and its camera.
 */
public interface CameraCallbacks {
}
