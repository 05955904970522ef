package g2;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Permission check as this code names it: 0 when the permission is granted. */
public final class PermissionCheck {
    private PermissionCheck() {
    }

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
