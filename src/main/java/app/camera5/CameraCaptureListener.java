/*
 * Abstract base for camera2 capture callbacks that declares no members of its own.
 */
package app.camera5;

import android.hardware.camera2.CameraCaptureSession;

public abstract class CameraCaptureListener extends CameraCaptureSession.CaptureCallback {

}
