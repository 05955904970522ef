package geometry;

import android.graphics.Rect;
import android.util.Size;

/** Rect helpers. */
public final class RectUtils {
    private RectUtils() {
    }

    /** The width and height of rect as a Size. */
    public static Size toSize(Rect rect) {
        return new Size(rect.width(), rect.height());
    }
}
