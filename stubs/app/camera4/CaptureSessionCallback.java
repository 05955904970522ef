// Stand-in for a CameraX camera2 internal (private in androidx.camera.camera2) as the project code reads it.
// A capture session callback that hands the events on to the wrapped state callback.
package app.camera4;

import android.hardware.camera2.CameraCaptureSession;

public class CaptureSessionCallback {
    public final Object stateCallback;

    public CaptureSessionCallback(CameraCaptureSession.StateCallback stateCallback) {
        this.stateCallback = stateCallback;
    }
}
