/*
 * Runs a single still capture once its capture session is configured. On success it submits the
 * prepared request with the camera's request callback on its background handler. A configure
 * failure is reported to the UI handler as what=1; a CameraAccessException is only logged.
 */
package com.fenriro.android.sdk.camera;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.util.Log;

import com.fenriro.sdk.ve.thumbs.CameraMessageHandler;

public final class PhotoSessionCallback extends CameraCaptureSession.StateCallback
{
    public final Camera2 camera;
    /**
     * Holds the prepared request, which is built only once the session is ready.
     */
    public final CaptureRequest.Builder captureBuilder;

    public PhotoSessionCallback(Camera2 camera, CaptureRequest.Builder captureBuilder) {
        this.camera = camera;
        this.captureBuilder = captureBuilder;
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
        String msg = "Failed to configure camera to take photo with cameraCaptureSession = " + cameraCaptureSession;
        Log.w("CameraFenriro", msg, null);
        Handler handler = (CameraMessageHandler) camera.uiHandler;
        // No retry is made; the UI handler receives the failure text.
        handler.sendMessage(handler.obtainMessage(1, "Cannot create session to take photo"));
    }

    @Override
    public void onConfigured(CameraCaptureSession cameraCaptureSession) {
        // The device may have been closed before configuration finished, in which case the capture
        // is skipped.
        if (camera.cameraDevice == null) return;

        try {
            cameraCaptureSession.capture(captureBuilder.build(), camera.requestCallback, camera.backgroundHandler);
        } catch (CameraAccessException ex) {
            // Only logged; the UI gets no message for this failure.
            Log.e("CameraFenriro", "Cannot access to camera while capturing!", ex);
        }
    }
}
