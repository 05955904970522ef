package shapes;

import shapekit.ShapeFactories;

/** The shapes sheet as its touch handler sees it: only its companion factory. */
public final class ShapesSheet {
    public static final ShapeFactories Companion = new ShapeFactories();

    private ShapesSheet() {
    }
}
