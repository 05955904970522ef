package quirks;

import androidx.camera.core.impl.Quirks;

/** The device quirks CameraX knows: all holds the camera's (camera2), instance the video recorder's. */
public final class QuirkRegistry {
    public static final Quirks all = androidx.camera.camera2.internal.compat.quirk.DeviceQuirks.getAll();

    public static final Quirks instance = androidx.camera.video.internal.compat.quirk.DeviceQuirks.getAll();

    private QuirkRegistry() {
    }
}
