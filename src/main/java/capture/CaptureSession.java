package capture;

import android.hardware.camera2.CameraCaptureSession;

import java.util.List;

import sessions.CaptureSessionRegistry;

/**
 * An open camera capture session as its closers see it: the resources released when it closes
 * (nulled under lock once released), the camera2 session, the registry that lists it and the
 * callback told when it has closed.
 */
public class CaptureSession {
    public final Object lock = new Object();
    public List releasables;
    public CameraCaptureSession resources;
    public CaptureSessionRegistry registry;
    public StateCallback sessionCallback;

    /** Told when the session has closed. */
    public interface StateCallback {
        void notifyClosed();
    }
}
