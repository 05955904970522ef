// Stand-in for CameraX's video device quirk lookup as the project code reads it: hands on to the
// real androidx.camera.video.internal.compat.quirk.DeviceQuirks.
package app.quirks;

import androidx.camera.core.impl.Quirk;
import androidx.camera.video.internal.compat.quirk.DeviceQuirks;

public final class QuirkRegistry {
    public static final QuirkRegistry instance = new QuirkRegistry();

    private QuirkRegistry() {
    }

    /** The device's quirk of the given class, or null when the device has none. */
    public <T extends Quirk> T find(Class<T> quirkClass) {
        return DeviceQuirks.get(quirkClass);
    }
}
