package camera;

import java.util.ArrayList;
import java.util.List;

/**
 * A use case bound to the camera, with the builder of its capture session: the session's tags and
 * the callbacks that see its frames.
 */
public final class CameraUseCaseBinding {
    public final SessionBuilder sessionBuilder = new SessionBuilder();

    /** The capture session being built: its tag bundle and its camera callbacks. */
    public static final class SessionBuilder {
        public Object tagBundle = new CameraSessionState();
        public final List<Object> cameraCallbacks = new ArrayList<>();

        public void addCameraCallback(Object callback) {
            cameraCallbacks.add(callback);
        }

        public void removeCameraCallback(Object callback) {
            cameraCallbacks.remove(callback);
        }
    }
}
