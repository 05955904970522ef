package display;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;

import appinfo.AppNameResolver;

/**
 * The screen's size for recording: measure reads the display and scales it so that its longer
 * side is at most maxDimension. One shared instance.
 */
public final class DisplayMetricsHelper {
    private static DisplayMetricsHelper instance;

    public int orientation = -1;
    public boolean needsUpdate = true;
    public int width;
    public int height;

    public static synchronized DisplayMetricsHelper getInstance() {
        if (instance == null) {
            instance = new DisplayMetricsHelper();
        }
        return instance;
    }

    /**
     * Sets width and height to the display's size, scaled down to maxDimension on the longer side
     * (a maxDimension of 0 or less keeps the full size), and bounds to the full display. Without
     * a context both stay 0.
     */
    public void measure(int maxDimension, Rect bounds) {
        Context context = AppNameResolver.getContext();
        if (context == null) {
            width = 0;
            height = 0;
            return;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        bounds.set(0, 0, screenWidth, screenHeight);
        int longer = Math.max(screenWidth, screenHeight);
        float scale = maxDimension > 0 && longer > maxDimension ? maxDimension / (float) longer : 1f;
        width = Math.round(screenWidth * scale);
        height = Math.round(screenHeight * scale);
        orientation = context.getResources().getConfiguration().orientation;
    }
}
