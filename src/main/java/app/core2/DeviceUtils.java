package app.core2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.util.UUID;

/**
 * Device facts for the session recorder: form factor, screen size and a per-install id.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** A large or extra-large screen layout counts as a tablet. */
    public static boolean isTablet(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** The full display size in pixels, width in x and height in y. */
    public static Point getScreenSize(Context context) {
        Point size = new Point();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getRealSize(size);
        } else {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            size.set(metrics.widthPixels, metrics.heightPixels);
        }
        return size;
    }

    /** A random id made once per install and kept in the recorder's preferences. */
    public static String generateUniqueId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("UXCamPreferences", 0);
        String id = prefs.getString("device_unique_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("device_unique_id", id).apply();
        }
        return id;
    }
}
