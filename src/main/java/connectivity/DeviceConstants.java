package connectivity;

import android.os.Build;

/** The device as one line: manufacturer, model and Android release. */
public final class DeviceConstants {
    public static final String DESCRIPTION = Build.MANUFACTURER + ", " + Build.MODEL + ", " + Build.VERSION.RELEASE;

    private DeviceConstants() {
    }
}
