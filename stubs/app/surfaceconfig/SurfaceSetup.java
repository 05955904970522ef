// Stand-in for a CameraX Recorder internal (private in androidx.camera.video) as the project code reads it.
// The video mime type chosen and, when there is one, the encoder profile it came from.
package app.surfaceconfig;

import app.camerasurface.CameraCaptureConfig;

public class SurfaceSetup {
    public final String mimeType;
    public final CameraCaptureConfig captureConfig;

    public SurfaceSetup(String mimeType, CameraCaptureConfig captureConfig) {
        this.mimeType = mimeType;
        this.captureConfig = captureConfig;
    }
}
