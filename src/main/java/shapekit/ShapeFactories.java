package shapekit;

/** The factory the shapes sheet's companion is (read as ShapesSheet.Companion). */
public class ShapeFactories {
}
