package capture;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.util.Log;

/**
 * The camera2 capture session zoom controls work on: the open device, the builder of the repeating
 * request and the session it repeats in. updateRepeating sends the builder's current settings.
 */
public final class AdvancedAudioVolumeCallback {
    public CameraDevice cameraDevice;
    public CaptureRequest.Builder requestBuilder;
    public CameraCaptureSession captureSession;
    public CameraCaptureSession.CaptureCallback captureCallback;
    public Handler handler;

    /** Repeats the builder's request in the session; nothing happens without both. */
    public void updateRepeating() {
        if (captureSession == null || requestBuilder == null) {
            return;
        }
        try {
            captureSession.setRepeatingRequest(requestBuilder.build(), captureCallback, handler);
        } catch (CameraAccessException | IllegalStateException e) {
            Log.e("CaptureSession", "Failed to update the repeating request", e);
        }
    }
}
