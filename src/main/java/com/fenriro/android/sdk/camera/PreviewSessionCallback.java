/*
 * Handles preview session setup. When the session is configured, it is stored on the camera and a
 * request built by the camera is submitted with its session callback. If configuration fails while
 * the format is RGBA_8888, it switches to YUV_420_888 and rebuilds the session on the same open
 * device; otherwise it reports the failure to the UI handler.
 */
package com.fenriro.android.sdk.camera;

import android.graphics.ImageFormat;
import android.graphics.PixelFormat;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.util.Log;

import com.fenriro.sdk.ve.thumbs.CameraMessageHandler;

public final class PreviewSessionCallback extends CameraCaptureSession.StateCallback
{
    public final Camera2 camera;

    public PreviewSessionCallback(Camera2 camera) {
        this.camera = camera;
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
        String msg = "Cannot configure preview session = " + cameraCaptureSession;
        Log.w("CameraFenriro", msg, null);

        // Unlike the other fallbacks, this path does not reopen the camera. Since previewFormat is
        // then YUV_420_888, a second failure goes to the else branch and is reported.
        if (Camera2.previewFormat == PixelFormat.RGBA_8888) {
            // it might have failed because the format is unsupported
            Camera2.previewFormat = ImageFormat.YUV_420_888;
            camera.resetPreviewFormat();
            Camera2.createPreviewSession(camera);
        } else {
            Handler handler = (CameraMessageHandler) camera.uiHandler;
            handler.sendMessage(handler.obtainMessage(1, "Cannot configure session for preview."));
        }
    }

    @Override
    public void onConfigured(CameraCaptureSession cameraCaptureSession) {
        // Does nothing if the device has been closed in the meantime.
        if (camera.cameraDevice == null) return;
        // The session is stored on camera before the first request is submitted.
        camera.captureSession = cameraCaptureSession;
        CaptureRequest.Builder builder = camera.createRequestBuilder(null);
        // A null builder leaves the session configured but with no request submitted.
        if (null != builder) camera.submitRequest(true, builder, camera.sessionCallback);
    }
}
