/*
 * Maps an integer permission code to Android manifest permission names and keeps only those this
 * app requests. getManifestNames first asks candidates for the names the code covers on the
 * running SDK level, then filters them through isDeclared, which looks each one up in the
 * package's requested permissions. isDeclared fetches the PackageInfo on every call, so a code
 * with three candidate names queries the package manager three times.
 */
package app.core2;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The Android permissions behind a permission_handler permission value, as far as this app's
 * manifest declares them. Null: the value needs no Android permission here; empty: none of its
 * permissions is declared.
 */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    /**
     * For example, code 17 on SDK level 32 gets null from candidates and returns it unchanged,
     * while code 1 in an app that requests no CAMERA permission returns an empty list. The names
     * keep the candidate order.
     */
    public static List<String> getManifestNames(Context context, int permission) {
        List<String> candidates = candidates(permission);
        if (candidates == null) {
            return null;
        }
        ArrayList<String> names = new ArrayList<>();
        for (String name : candidates) {
            if (isDeclared(context, name)) {
                names.add(name);
            }
        }
        return names;
    }

    /**
     * Returns false rather than throwing for a null context or when the package manager cannot
     * find the package; otherwise it checks the requested permissions listed for the app's own
     * package name.
     */
    public static boolean isDeclared(Context context, String name) {
        if (context == null) {
            return false;
        }
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            // requestedPermissions is null when the package requests no permissions, so it is
            // checked before being wrapped in a list; the match is an exact string comparison.
            return info.requestedPermissions != null && Arrays.asList(info.requestedPermissions).contains(name);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Returns the names a code covers on the SDK level read once at the top. Codes that are not
     * listed, such as 6, 10, 11, 20, 25 and 26, fall to default and yield null.
     */
    private static List<String> candidates(int permission) {
        int sdk = Build.VERSION.SDK_INT;
        switch (permission) {
            case 0:
            case 37:
                return Arrays.asList(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
            case 36:
                return Arrays.asList(Manifest.permission.WRITE_CALENDAR);
            case 1:
                return Arrays.asList(Manifest.permission.CAMERA);
            case 2:
                return Arrays.asList(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                        Manifest.permission.GET_ACCOUNTS);
            case 3:
            case 5:
                return Arrays.asList(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
            case 4:
                // Code 4 changes with the SDK level: from 29 up it is the background location
                // permission alone, and below 29 it gives the same coarse and fine pair as codes 3
                // and 5.
                return sdk >= 29 ? Arrays.asList(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                        : Arrays.asList(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
            case 7:
            case 14:
                return Arrays.asList(Manifest.permission.RECORD_AUDIO);
            case 8:
                return Arrays.asList(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                        Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG);
            case 9:
                // Codes 9, 32 and 33 split by media type from SDK 33 on; below 33 all three
                // resolve to READ_EXTERNAL_STORAGE and cannot be told apart.
                return sdk >= 33 ? Arrays.asList(Manifest.permission.READ_MEDIA_IMAGES)
                        : Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE);
            case 32:
                return sdk >= 33 ? Arrays.asList(Manifest.permission.READ_MEDIA_VIDEO)
                        : Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE);
            case 33:
                return sdk >= 33 ? Arrays.asList(Manifest.permission.READ_MEDIA_AUDIO)
                        : Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE);
            case 12:
                return Arrays.asList(Manifest.permission.BODY_SENSORS);
            case 35:
                // A code whose permission first exists at some SDK level returns null below that
                // level, so on SDK 30 code 28 gives null rather than an empty list.
                return sdk >= 33 ? Arrays.asList(Manifest.permission.BODY_SENSORS_BACKGROUND) : null;
            case 13:
                return Arrays.asList(Manifest.permission.SEND_SMS, Manifest.permission.RECEIVE_SMS,
                        Manifest.permission.READ_SMS);
            case 15:
                return Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            case 16:
                return Arrays.asList(Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            case 17:
                return sdk >= 33 ? Arrays.asList(Manifest.permission.POST_NOTIFICATIONS) : null;
            case 18:
                return sdk >= 29 ? Arrays.asList(Manifest.permission.ACCESS_MEDIA_LOCATION) : null;
            case 19:
                return sdk >= 29 ? Arrays.asList(Manifest.permission.ACTIVITY_RECOGNITION) : null;
            case 21:
                return Arrays.asList(Manifest.permission.BLUETOOTH);
            case 22:
                return sdk >= 30 ? Arrays.asList(Manifest.permission.MANAGE_EXTERNAL_STORAGE) : null;
            case 23:
                return Arrays.asList(Manifest.permission.SYSTEM_ALERT_WINDOW);
            case 24:
                return sdk >= 26 ? Arrays.asList(Manifest.permission.REQUEST_INSTALL_PACKAGES) : null;
            case 27:
                return Arrays.asList(Manifest.permission.ACCESS_NOTIFICATION_POLICY);
            case 28:
                return sdk >= 31 ? Arrays.asList(Manifest.permission.BLUETOOTH_SCAN) : null;
            case 29:
                return sdk >= 31 ? Arrays.asList(Manifest.permission.BLUETOOTH_ADVERTISE) : null;
            case 30:
                return sdk >= 31 ? Arrays.asList(Manifest.permission.BLUETOOTH_CONNECT) : null;
            case 31:
                return sdk >= 33 ? Arrays.asList(Manifest.permission.NEARBY_WIFI_DEVICES) : null;
            case 34:
                return sdk >= 31 ? Arrays.asList(Manifest.permission.SCHEDULE_EXACT_ALARM) : null;
            default:
                return null;
        }
    }
}
