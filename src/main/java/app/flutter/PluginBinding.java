package app.flutter;

import app.camera.CameraListener;

/**
 * The scanner plug-in's hold on its camera: the listener of the camera session and the listener
 * of the camera, both set by the controller that takes the camera over.
 */
public final class PluginBinding {
    /** The camera session; its listener hears the session's frames. */
    public static final class Session {
        public CameraListener listener;
    }

    public final Session cameraSession = new Session();
    public CameraListener cameraListener;
}
