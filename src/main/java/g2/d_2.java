package g2;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Permission check as this code names it: 0 when the permission is granted. */
public final class d_2 {
    private d_2() {
    }

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
