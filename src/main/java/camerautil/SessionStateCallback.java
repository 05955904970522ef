package camerautil;

import android.hardware.camera2.CameraCaptureSession;

/** The state callback a capture session is created with. */
public abstract class SessionStateCallback extends CameraCaptureSession.StateCallback {
}
