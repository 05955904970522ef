package capture;

import android.hardware.camera2.CameraDevice;

/**
 * A device state callback that does nothing; a list of callbacks that hands the events on
 * leaves it out.
 */
public class SessionAwareCallback extends CameraDevice.StateCallback {
    @Override
    public void onOpened(CameraDevice camera) {
    }

    @Override
    public void onDisconnected(CameraDevice camera) {
    }

    @Override
    public void onError(CameraDevice camera, int error) {
    }
}
