package app.core2;

import android.graphics.Rect;
import android.view.View;

import app.occlusion.OcclusionRegion;

/**
 * The occlusion region of a view: its bounds in the window, or null while it has no size.
 */
public final class OcclusionUtils {
    private OcclusionUtils() {
    }

    public static OcclusionRegion regionOf(View view) {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return null;
        }
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return new OcclusionRegion(new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight()));
    }
}
