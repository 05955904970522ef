/*
 * Holds Compose's shared rectangle shape in one static field for Java callers to reuse.
 */
package graphics;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** Compose's rectangle shape. */
public final class RectShape {
    public static final Shape INSTANCE = RectangleShapeKt.getRectangleShape();

    private RectShape() {
    }
}
