// The media3 Util under its renamed name: hands on to the real androidx.media3 Util.
package Y2;

import androidx.media3.common.util.Util;

/** a: the device's debug description (device, model, manufacturer, API level). */
public final class z_2 {
    public static final String a = Util.DEVICE_DEBUG_INFO;

    private z_2() {
    }
}
