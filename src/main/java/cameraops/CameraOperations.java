/*
 * Calls depend on each other in order: the CameraDevice reached through openCamera's callback is
 * needed to create a session, and that session is needed for repeating requests.
 */
package cameraops;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;

import app.camera4.CameraStateCallback;
import camerautil.SessionStateCallback;

import java.util.ArrayList;

/** The camera calls that differ by API level: opening, session creation and repeating requests. */
public interface CameraOperations {
    void openCamera(CameraManager manager, String cameraId, CameraStateCallback callback);

    /**
     * The outputs come as a raw ArrayList, so their element type is not checked here.
     */
    void createCaptureSession(CameraDevice camera, ArrayList outputConfigurations, SessionStateCallback callback);

    int startRepeatingRequest(CameraCaptureSession session, CaptureRequest request, CameraCaptureSession.CaptureCallback callback);
}
