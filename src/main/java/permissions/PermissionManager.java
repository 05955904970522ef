package permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core2.PermissionUtils;
import callbacks.ResultCallback;

/**
 * The permission side of the permission_handler plug-in: the status of a permission value
 * (0 denied, 1 granted) and the state of the running request (the activity it runs on, the
 * requests still open, the results so far and the reply waiting for them).
 */
public class PermissionManager {
    public final Context context;
    public Activity activity;
    public int pendingRequestCount;
    public Map<Integer, Integer> requestResults = new HashMap<>();
    public ResultCallback successCallback;

    public PermissionManager(Context context) {
        this.context = context;
    }

    /** A value with no Android permission behind it counts as granted. */
    public int determinePermissionStatus(int permission) {
        Context source = activity != null ? activity : context;
        List<String> names = PermissionUtils.getManifestNames(source, permission);
        if (names == null) {
            return 1;
        }
        if (names.isEmpty()) {
            return 0;
        }
        for (String name : names) {
            if (ContextCompat.checkSelfPermission(source, name) != PackageManager.PERMISSION_GRANTED) {
                return 0;
            }
        }
        return 1;
    }

    /** Opens the settings screen of a special permission; its result comes back under requestCode. */
    public void requestSpecialPermission(int requestCode, String action) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(action);
        if (requestCode != 213 && !(requestCode == 214 && Build.VERSION.SDK_INT < 31)) {
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
        }
        activity.startActivityForResult(intent, requestCode);
        pendingRequestCount++;
    }

    public boolean isCalendarDeclared() {
        Context source = activity != null ? activity : context;
        return PermissionUtils.isDeclared(source, "android.permission.READ_CALENDAR")
                && PermissionUtils.isDeclared(source, "android.permission.WRITE_CALENDAR");
    }
}
