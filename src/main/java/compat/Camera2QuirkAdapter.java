package compat;

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;
import androidx.camera.core.impl.Quirks;

/** The device quirks CameraX's camera2 layer has loaded for this device (DeviceQuirks.getAll). */
public final class Camera2QuirkAdapter {
    public static final Quirks quirks = DeviceQuirks.getAll();

    private Camera2QuirkAdapter() {
    }
}
