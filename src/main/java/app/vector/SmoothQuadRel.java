package app.vector;

/**
 * Path node of a relative smooth quadratic Bezier curve ('t'): the end point.
 */
public final class SmoothQuadRel {
    public final float dx;
    public final float dy;

    public SmoothQuadRel(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }
}
