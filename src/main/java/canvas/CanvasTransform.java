package canvas;

/** Moves, turns and scales what is drawn after it (the drawing's current transform). */
public interface CanvasTransform {
    void translate(float dx, float dy);

    void rotate(float degrees);

    void scale(float sx, float sy);
}
