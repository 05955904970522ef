package compat;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** Runtime permission requests on an activity (ActivityCompat); no activity means nothing to do. */
public final class ActivityCompatHelper {
    private ActivityCompatHelper() {
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return activity != null && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        if (activity != null) {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }
}
