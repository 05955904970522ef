/*
 * Passes each available image to CameraController.processImage inside a trace section named with
 * the camera id, so each camera's frames appear under their own name; the section closes even if
 * processing throws.
 */
package app.camera4;

import android.media.ImageReader;

import com.fenriro.sdk.utils.ATrace;

public final class TracedFrameListener implements ImageReader.OnImageAvailableListener {

    public final CameraController mController;

    public TracedFrameListener(CameraController controller) {
        super();
        this.mController = controller;
    }

    @Override
    public void onImageAvailable(ImageReader reader) {
        try (ATrace ignored = new ATrace("CameraThreadIteration_" + mController.cameraId)) {
            CameraController.processImage(mController, reader);
        }
    }
}
