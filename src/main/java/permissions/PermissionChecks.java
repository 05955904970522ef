package permissions;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Runtime-permission checks; hands on to androidx ContextCompat. */
public final class PermissionChecks {

    private PermissionChecks() {
    }

    /** PackageManager.PERMISSION_GRANTED (0) when the permission is granted, else PERMISSION_DENIED. */
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
