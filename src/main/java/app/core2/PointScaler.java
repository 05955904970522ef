/*
 * Rescales a point in place between two sizes: (50, 20) from 100x100 to 200x50 becomes (100, 10).
 */
package app.core2;

import android.graphics.PointF;
import android.util.Size;

public abstract class PointScaler {
    public static void scalePoint(Size source, PointF point, Size destination) {
        point.set((point.x * ((float) destination.getWidth())) / ((float) source.getWidth()), (point.y * ((float) destination.getHeight())) / ((float) source.getHeight()));
    }
}
