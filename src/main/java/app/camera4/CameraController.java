package app.camera4;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.util.Collections;

/**
 * The state of the camera the camera thread drives: the open device, its preview session and the
 * handler that hears when the camera is ready (what 1 carries an error).
 */
public final class CameraController {
    public final ListenerHandler handler;
    public final Handler cameraHandler;
    public CameraDevice cameraDevice;
    public ImageReader previewReader;
    public CameraCaptureSession captureSession;
    public CaptureRequest.Builder previewRequestBuilder;

    public CameraController(ListenerHandler handler, Handler cameraHandler) {
        this.handler = handler;
        this.cameraHandler = cameraHandler;
    }

    /** Opens the preview session of the open device on the preview reader's surface. */
    public void configureSession() {
        CameraDevice device = cameraDevice;
        ImageReader reader = previewReader;
        if (device == null || reader == null) {
            return;
        }
        Surface surface = reader.getSurface();
        try {
            previewRequestBuilder = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            previewRequestBuilder.addTarget(surface);
            device.createCaptureSession(Collections.singletonList(surface), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession session) {
                    if (cameraDevice == null) {
                        return;
                    }
                    captureSession = session;
                    try {
                        session.setRepeatingRequest(previewRequestBuilder.build(), null, cameraHandler);
                    } catch (CameraAccessException e) {
                        handler.sendMessage(handler.obtainMessage(1, e));
                    }
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession session) {
                    handler.sendMessage(handler.obtainMessage(1, new Exception("Cannot configure session for preview.")));
                }
            }, cameraHandler);
        } catch (CameraAccessException e) {
            handler.sendMessage(handler.obtainMessage(1, e));
        }
    }

    /**
     * Closes the device; the state is cleared only while it is still the current device, so a
     * late callback of an older device leaves a newer one alone.
     */
    public static void releaseDevice(CameraController controller, CameraDevice device) {
        device.close();
        if (controller.cameraDevice == device) {
            controller.cameraDevice = null;
            controller.captureSession = null;
            controller.handler.setCameraReady(false);
        }
    }

    /** The listener's handler; it knows whether the camera is ready for use. */
    public static class ListenerHandler extends Handler {
        public volatile boolean cameraReady;

        public ListenerHandler(Looper looper) {
            super(looper);
        }

        public final void setCameraReady(boolean ready) {
            this.cameraReady = ready;
        }
    }
}
