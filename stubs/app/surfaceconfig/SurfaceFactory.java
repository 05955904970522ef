// Stand-in for a CameraX Recorder internal (private in androidx.camera.video) as the project code reads it.
// Chooses the video mime type for a dynamic range and media spec; the stand-in has no encoder
// profiles, so it always chooses H.264 without one.
package app.surfaceconfig;

import app.cameracore.ColorRange;
import app.dispatch5.CaptionsSource;

public final class SurfaceFactory {
    private SurfaceFactory() {
    }

    public static SurfaceSetup resolve(ColorRange dynamicRange, CaptionsSource mediaSpec, Object videoCapabilities) {
        return new SurfaceSetup("video/avc", null);
    }
}
