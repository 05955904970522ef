/*
 * Handles the camera device lifecycle for one Camera2 instance. On open it stores the device on
 * that instance, marks the UI handler as opened, reads the device characteristics and starts a
 * preview session. Disconnect, error and close all pass the device to Camera2.closeDevice. A
 * failed open, or characteristics that cannot be read, is reported to the UI handler as message
 * what=1 with a fixed text.
 */
package com.fenriro.android.sdk.camera;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.os.Handler;
import android.util.Log;

import com.fenriro.sdk.ve.thumbs.CameraMessageHandler;

public final class CameraDeviceStateCallback extends CameraDevice.StateCallback
{
    /**
     * Shared Camera2 state that these callbacks read (uiHandler, cameraManager) and write
     * (cameraDevice).
     */
    public final Camera2 camera;

    public CameraDeviceStateCallback(Camera2 camera) {
        this.camera = camera;
    }

    @Override
    public void onOpened(CameraDevice cameraDevice) {
        String msg = "Camera opened successfully with id = " + cameraDevice.getId();
        Log.d("CameraFenriro", msg);
        // Stored before the preview session is created, because
        // PreviewSessionCallback.onConfigured does nothing while camera.cameraDevice is null.
        camera.cameraDevice = cameraDevice;
        ((CameraMessageHandler) camera.uiHandler).setCameraOpened(true);
        try {
            CameraCharacteristics cc = camera.cameraManager.getCameraCharacteristics(cameraDevice.getId());
            camera.readCharacteristics(cc);
            Camera2.createPreviewSession(camera);
        } catch (CameraAccessException ex) {
            // When the characteristics cannot be read, no preview session is started, the device is
            // closed and the UI handler gets the same error message as in onError.
            Log.w("CameraFenriro", "Cannot read camera characteristics", ex);
            Camera2.closeDevice(camera, cameraDevice);
            Handler handler = (CameraMessageHandler) camera.uiHandler;
            handler.sendMessage(handler.obtainMessage(1, "Cannot open camera due to some reason"));
        }
    }

    @Override
    public void onDisconnected(CameraDevice cameraDevice) {
        String msg = "Camera disconnected with id = " + cameraDevice.getId();
        Log.d("CameraFenriro", msg);
        Camera2.closeDevice(camera, cameraDevice);
    }

    @Override
    public void onError(CameraDevice cameraDevice, int i) {
        String reason;
        // The error code is turned into a name only for the log. For example, an unlisted code 9
        // becomes "UnknownError[9]".
        switch (i) {
            case CameraDevice.StateCallback.ERROR_CAMERA_IN_USE: {
                reason = "ERROR_CAMERA_IN_USE";
                break;
            }
            case CameraDevice.StateCallback.ERROR_MAX_CAMERAS_IN_USE: {
                reason = "ERROR_MAX_CAMERAS_IN_USE";
                break;
            }
            case CameraDevice.StateCallback.ERROR_CAMERA_DISABLED: {
                reason = "CameraDevice.StateCallback.ERROR_CAMERA_DISABLED";
                break;
            }
            case CameraDevice.StateCallback.ERROR_CAMERA_DEVICE: {
                reason = "CameraDevice.StateCallback.ERROR_CAMERA_DEVICE";
                break;
            }
            case CameraDevice.StateCallback.ERROR_CAMERA_SERVICE: {
                reason = "CameraDevice.StateCallback.ERROR_CAMERA_SERVICE";
                break;
            }
            default: {
                reason = "UnknownError" + "[" + i + "]";
                break;
            }
        }

        // The log line carries both the numeric code and its name, while the UI only ever gets the
        // generic text below.
        String msg = "Cannot open camera, reason = " + i + ", error = " + reason;
        Log.e("CameraFenriro", msg, null);
        // The device is closed before the UI is told, so the UI handler never sees a failed device
        // that is still open.
        Camera2.closeDevice(camera, cameraDevice);
        Handler handler = (CameraMessageHandler) camera.uiHandler;
        handler.sendMessage(handler.obtainMessage(1, "Cannot open camera due to some reason"));
    }

    @Override
    public void onClosed(CameraDevice cameraDevice) {
        String msg = "Close camera with id = " + cameraDevice.getId();
        Log.d("CameraFenriro", msg);
        // onClosed goes through the same closeDevice path as onDisconnected and onError.
        Camera2.closeDevice(camera, cameraDevice);
    }
}
