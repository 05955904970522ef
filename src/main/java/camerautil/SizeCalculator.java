/*
 * A static helper that fetches camera characteristics through the system CameraManager and turns
 * the checked camera access failure into an unchecked one.
 */
package camerautil;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

/** Camera lookups. */
public final class SizeCalculator {
    private SizeCalculator() {
    }

    /** The characteristics of the camera with id cameraId. */
    public static CameraCharacteristics getCameraCharacteristics(Context context, String cameraId) {
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            return manager.getCameraCharacteristics(cameraId);
        } catch (CameraAccessException e) {
            // Callers need not declare CameraAccessException; the message names the camera id and
            // the original exception is kept as the cause.
            throw new IllegalStateException("Cannot read the characteristics of camera " + cameraId, e);
        }
    }
}
