// Stand-in for an internal class of the UXCam SDK (not in this tree): the device id it reports.
package app.core2;

import android.content.Context;
import android.provider.Settings;

public final class DeviceIds {
    private DeviceIds() {
    }

    /** The device's Android id, or "" when it cannot be read. */
    public static String b(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
