package pip;

import android.graphics.Rect;
import android.graphics.drawable.shapes.PathShape;

/**
 * Where a picture-in-picture layer is drawn: its rectangle on the output and, where the layer is
 * clipped, the clip shape in image units (null draws the whole rectangle).
 */
public final class PipFrame {
    public final Rect rect;
    public final PathShape shape;

    public PipFrame(Rect rect, PathShape shape) {
        this.rect = rect;
        this.shape = shape;
    }

    @Override
    public String toString() {
        return "PipFrame(rect=" + rect + ", shape=" + shape + ")";
    }
}
