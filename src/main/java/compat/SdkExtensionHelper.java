package compat;

import android.os.Build;
import android.os.ext.SdkExtensions;

/** The device's SDK extension level for Android 11 (R), as the photo picker checks it. */
public final class SdkExtensionHelper {

    private SdkExtensionHelper() {
    }

    /** SdkExtensions.getExtensionVersion(R); callers check SDK_INT >= 30 first. */
    public static int getExtensionVersion() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }
}
