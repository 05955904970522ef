package app.vector;

/**
 * Path node of a relative quadratic Bezier curve ('q'): the control point and the end point.
 */
public final class QuadRel {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public QuadRel(float dx1, float dy1, float dx2, float dy2) {
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }
}
