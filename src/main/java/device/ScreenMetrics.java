package device;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;

import editor.model.Dimensions;

/** Measures the screen for recording: bounds gets the screen's rectangle, and the size is scaled by scale. */
public final class ScreenMetrics {
    private ScreenMetrics() {
    }

    public static Dimensions measure(Context context, Rect bounds, double scale) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        bounds.set(0, 0, metrics.widthPixels, metrics.heightPixels);
        return new Dimensions((int) (metrics.widthPixels * scale), (int) (metrics.heightPixels * scale));
    }
}
